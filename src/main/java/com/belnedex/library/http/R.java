package com.belnedex.library.http;

public final class R {
}
