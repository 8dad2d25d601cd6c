package com.belnedex.kernel;

public final class R {
}
