package com.belnedex.voice.ifly.speech;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.belnedex.voice.center.interfaces.IUmSpeechEngine;
import com.belnedex.voice.center.interfaces.IUmSpeechRecognizer;
import com.belnedex.voice.center.interfaces.IUmSpeechSynthesizer;
import com.belnedex.voice.center.listener.IUmSpeechRecognizerListener;
import com.belnedex.voice.center.listener.IUmSpeechSynthesizerListener;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The local speech engine on iFlytek's cloud: dictation and synthesis. Each engine is created on
 * first use; a request made while it is starting runs once its init has succeeded.
 */
public class IflySpeechManager implements IUmSpeechRecognizer, IUmSpeechSynthesizer, IUmSpeechEngine {
    private static final String TAG = "IflySpeechManager";

    private Context mContext;
    private IflySpeechParam mParam;

    private SpeechRecognizer mRecognizer;
    private boolean isRecognizerInitOK = false;
    /** The listener of the recognition asked for; null when none is wanted. */
    private IUmSpeechRecognizerListener mRecognizerListener;

    private SpeechSynthesizer mSynthesizer;
    private boolean isSynthesizerInitOK = false;
    private String mPendingText;
    private IUmSpeechSynthesizerListener mPendingSynthesizerListener;

    public IflySpeechManager(Context context, IflySpeechParam param) {
        mContext = context.getApplicationContext();
        mParam = param;
        SpeechUtility.createUtility(mContext, "appid=" + param.getAppId());
    }

    /**
     * @param eos the end-of-speech time of dictation in ms
     */
    public void setEos(String eos) {
        mParam.setEos(eos);
        if (mRecognizer != null) {
            mRecognizer.setParameter("vad_eos", eos);
        }
    }

    @Override
    public void startSpeechRecognize(IUmSpeechRecognizerListener listener) {
        mRecognizerListener = listener;
        if (mRecognizer == null) {
            mRecognizer = SpeechRecognizer.createRecognizer(mContext, new InitListener() {
                @Override
                public void onInit(int code) {
                    if (code != 0) {
                        Log.d(TAG, "init speech recognizer failure: " + code);
                        IUmSpeechRecognizerListener wanted = mRecognizerListener;
                        mRecognizer = null;
                        mRecognizerListener = null;
                        if (wanted != null) {
                            wanted.onError("init speech recognizer failure: " + code);
                        }
                        return;
                    }
                    isRecognizerInitOK = true;
                    if (mRecognizerListener != null) {
                        listen(mRecognizerListener);
                    }
                }
            });
            mRecognizer.setParameter("params", null);
            mRecognizer.setParameter("engine_type", "cloud");
            mRecognizer.setParameter("result_type", "json");
            mRecognizer.setParameter("language", "zh_cn");
            mRecognizer.setParameter("vad_eos", mParam.getEos());
            // 不要标点
            mRecognizer.setParameter("asr_ptt", "0");
        } else if (isRecognizerInitOK) {
            listen(listener);
        }
    }

    private void listen(final IUmSpeechRecognizerListener listener) {
        if (mRecognizer.isListening()) {
            mRecognizer.cancel();
        }
        final StringBuilder text = new StringBuilder();
        mRecognizer.startListening(new RecognizerListener() {
            @Override
            public void onBeginOfSpeech() {
                listener.onStartListening();
            }

            @Override
            public void onVolumeChanged(int volume) {
                listener.onVolumeChanged(volume);
            }

            @Override
            public void onEndOfSpeech() {
                listener.onStartRecognizing();
            }

            @Override
            public void onResult(RecognizerResult result, boolean isLast) {
                text.append(parseWords(result.getResultString()));
                if (isLast) {
                    mRecognizerListener = null;
                    listener.onResult(text.toString());
                }
            }

            @Override
            public void onError(SpeechError error) {
                mRecognizerListener = null;
                listener.onError(error.getErrorDescription());
            }
        });
    }

    /**
     * The words of one dictation result: the first candidate of each entry of "ws".
     */
    static String parseWords(String json) {
        StringBuilder words = new StringBuilder();
        try {
            JSONArray ws = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < ws.length(); i++) {
                JSONArray cw = ws.getJSONObject(i).getJSONArray("cw");
                if (cw.length() > 0) {
                    words.append(cw.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException e) {
            Log.d(TAG, "bad dictation result: " + json);
        }
        return words.toString();
    }

    /**
     * Ends listening: what was heard so far is still recognised and reported.
     */
    @Override
    public void stopSpeechRecognize() {
        mRecognizerListener = null;
        if (mRecognizer != null && isRecognizerInitOK && mRecognizer.isListening()) {
            mRecognizer.stopListening();
        }
    }

    @Override
    public void startSpeechSynthesize(String text, IUmSpeechSynthesizerListener listener) {
        if (mSynthesizer == null) {
            mPendingText = text;
            mPendingSynthesizerListener = listener;
            mSynthesizer = SpeechSynthesizer.createSynthesizer(mContext, new InitListener() {
                @Override
                public void onInit(int code) {
                    IUmSpeechSynthesizerListener pendingListener = mPendingSynthesizerListener;
                    String pendingText = mPendingText;
                    mPendingText = null;
                    mPendingSynthesizerListener = null;
                    if (code != 0) {
                        Log.d(TAG, "init speech synthesizer failure: " + code);
                        mSynthesizer = null;
                        if (pendingListener != null) {
                            pendingListener.onSpeechError("init speech synthesizer failure: " + code);
                        }
                        return;
                    }
                    isSynthesizerInitOK = true;
                    if (pendingListener != null) {
                        speak(pendingText, pendingListener);
                    }
                }
            });
            mSynthesizer.setParameter("params", null);
            mSynthesizer.setParameter("engine_type", "cloud");
            mSynthesizer.setParameter("voice_name", mParam.getVoiceName());
        } else if (isSynthesizerInitOK) {
            speak(text, listener);
        } else {
            mPendingText = text;
            mPendingSynthesizerListener = listener;
        }
    }

    private void speak(String text, final IUmSpeechSynthesizerListener listener) {
        if (mSynthesizer.isSpeaking()) {
            mSynthesizer.stopSpeaking();
        }
        int code = mSynthesizer.startSpeaking(text, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                listener.onSpeechStart();
            }

            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            }

            @Override
            public void onSpeakPaused() {
            }

            @Override
            public void onSpeakResumed() {
            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {
            }

            @Override
            public void onCompleted(SpeechError error) {
                if (error == null) {
                    listener.onSpeechFinish();
                } else {
                    listener.onSpeechError(error.getErrorDescription());
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
        if (code != 0) {
            listener.onSpeechError("speech synthesize failure: " + code);
        }
    }

    @Override
    public void destroy() {
        mRecognizerListener = null;
        if (mRecognizer != null) {
            mRecognizer.cancel();
            mRecognizer.destroy();
            mRecognizer = null;
        }
        isRecognizerInitOK = false;
        mPendingText = null;
        mPendingSynthesizerListener = null;
        if (mSynthesizer != null) {
            mSynthesizer.stopSpeaking();
            mSynthesizer.destroy();
            mSynthesizer = null;
        }
        isSynthesizerInitOK = false;
    }
}
