package com.belnedex.library.okmodel;

public final class R {
}
