package com.belnedex.model.recipe;

public final class R {
}
