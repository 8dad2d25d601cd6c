package com.belnedex.library.okhttp;

public final class R {
}
