package com.belnedex.voice.center.interfaces;

/**
 * The speech engine the parts given to the control center run on; destroy releases it.
 */
public interface IUmSpeechEngine {
    void destroy();
}
