package com.belnedex.socket;

public final class R {}
