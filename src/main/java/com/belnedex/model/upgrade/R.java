package com.belnedex.model.upgrade;

public final class R {
}
