package com.belnedex.voice.center.listener;

/**
 * The events of one recognition, as the control center hands them on.
 */
public interface IUmSpeechRecognizerListener {
    /** The recognised text. */
    void onResult(String result);

    void onError(String error);

    void onVolumeChanged(int volume);

    /** The engine listens: the user may speak. */
    void onStartListening();

    /** The user stopped speaking: what was heard is being recognised. */
    void onStartRecognizing();
}
