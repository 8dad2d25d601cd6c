package com.belnedex.voice.center;

import com.belnedex.voice.center.interfaces.IUmSemanticRecognizer;
import com.belnedex.voice.center.interfaces.IUmSpeechEngine;
import com.belnedex.voice.center.interfaces.IUmSpeechRecognizer;
import com.belnedex.voice.center.interfaces.IUmSpeechSynthesizer;
import com.belnedex.voice.center.interfaces.IUmWakeuper;
import com.belnedex.voice.center.listener.IUmSpeechRecognizerListener;
import com.belnedex.voice.center.listener.IUmSpeechSynthesizerListener;

/**
 * Holds the local speech engines and passes recognition and synthesis to them (the wake-up and
 * semantic engines that init takes are not used). A call whose
 * engine was not given (or after destroy) does nothing.
 */
public class UmSpeechControlCenter {
    private static UmSpeechControlCenter instance;

    private IUmSpeechRecognizer mRecognizer;
    private IUmSpeechSynthesizer mSynthesizer;
    private IUmSpeechEngine mEngine;

    public static synchronized UmSpeechControlCenter getInstance() {
        if (instance == null) {
            instance = new UmSpeechControlCenter();
        }
        return instance;
    }

    public synchronized void init(IUmSpeechRecognizer recognizer, IUmWakeuper wakeuper,
                                  IUmSpeechSynthesizer synthesizer, IUmSpeechEngine engine,
                                  IUmSemanticRecognizer semanticRecognizer) {
        mRecognizer = recognizer;
        mSynthesizer = synthesizer;
        mEngine = engine;
    }

    /**
     * Stops recognition and releases the engine; the center holds no engine afterwards.
     */
    public synchronized void destroy() {
        stopSpeechRecognize();
        if (mEngine != null) {
            mEngine.destroy();
        }
        mRecognizer = null;
        mSynthesizer = null;
        mEngine = null;
    }

    public synchronized void startSpeechRecognize(IUmSpeechRecognizerListener listener) {
        if (mRecognizer != null) {
            mRecognizer.startSpeechRecognize(listener);
        }
    }

    public synchronized void stopSpeechRecognize() {
        if (mRecognizer != null) {
            mRecognizer.stopSpeechRecognize();
        }
    }

    public synchronized void startSpeechSynthesize(String text, IUmSpeechSynthesizerListener listener) {
        if (mSynthesizer != null) {
            mSynthesizer.startSpeechSynthesize(text, listener);
        }
    }
}
