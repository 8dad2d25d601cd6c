package com.belnedex.voice.center.interfaces;

import com.belnedex.voice.center.listener.IUmSpeechRecognizerListener;

/**
 * An engine that turns speech into text.
 */
public interface IUmSpeechRecognizer {
    void startSpeechRecognize(IUmSpeechRecognizerListener listener);

    void stopSpeechRecognize();
}
