package com.belnedex.model.weather;

public final class R {
}
