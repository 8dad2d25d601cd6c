package com.belnedex.voice.center;

import com.belnedex.voice.center.interfaces.IUmSemanticRecognizer;
import com.belnedex.voice.center.interfaces.IUmSpeechEngine;
import com.belnedex.voice.center.interfaces.IUmSpeechRecognizer;
import com.belnedex.voice.center.interfaces.IUmSpeechSynthesizer;
import com.belnedex.voice.center.interfaces.IUmWakeuper;
import com.belnedex.voice.center.listener.IUmSpeechRecognizerListener;
import com.belnedex.voice.center.listener.IUmSpeechSynthesizerListener;

/**
 * Holds the local speech engines and passes recognition and synthesis to them. A call whose
 * engine was not given (or after destroy) does nothing.
 */
public class UmSpeechControlCenter {
    private static UmSpeechControlCenter instance;

    private IUmSpeechRecognizer mRecognizer;
    private IUmWakeuper mWakeuper;
    private IUmSpeechSynthesizer mSynthesizer;
    private IUmSpeechEngine mEngine;
    private IUmSemanticRecognizer mSemanticRecognizer;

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
        mWakeuper = wakeuper;
        mSynthesizer = synthesizer;
        mEngine = engine;
        mSemanticRecognizer = semanticRecognizer;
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
        mWakeuper = null;
        mSynthesizer = null;
        mEngine = null;
        mSemanticRecognizer = null;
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
