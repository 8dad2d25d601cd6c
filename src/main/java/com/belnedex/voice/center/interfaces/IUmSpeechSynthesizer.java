package com.belnedex.voice.center.interfaces;

import com.belnedex.voice.center.listener.IUmSpeechSynthesizerListener;

/**
 * An engine that speaks a text.
 */
public interface IUmSpeechSynthesizer {
    void startSpeechSynthesize(String text, IUmSpeechSynthesizerListener listener);
}
