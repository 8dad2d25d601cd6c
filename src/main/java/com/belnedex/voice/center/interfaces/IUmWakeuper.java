package com.belnedex.voice.center.interfaces;

/**
 * A wake-up word engine. The local iFlytek engine has none, so the control center is given none.
 */
public interface IUmWakeuper {
}
