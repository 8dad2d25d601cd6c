package com.belnedex.library.model;

public final class R {
}
