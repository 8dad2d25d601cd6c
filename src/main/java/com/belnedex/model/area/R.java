package com.belnedex.model.area;

public final class R
{
}
