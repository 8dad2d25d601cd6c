package com.belnedex.voice.center.listener;

/**
 * The events of speaking one text.
 */
public interface IUmSpeechSynthesizerListener {
    void onSpeechStart();

    void onSpeechFinish();

    void onSpeechError(String error);
}
