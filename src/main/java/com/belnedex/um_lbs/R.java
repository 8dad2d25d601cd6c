package com.belnedex.um_lbs;

public final class R {}
