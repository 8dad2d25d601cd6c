/*
 * Holds one speech recognizer and one speech synthesizer from the speech SDK for the application
 * context. Each is created lazily and reused once its init callback has reported code 0.
 * Recognizing and speaking both go through an init method. If the engine is already initialised,
 * that method calls the listener at once with 0; otherwise it creates the engine and sets its
 * cloud parameters. The real work then runs inside the listener. The chosen speaker is kept in
 * speakerName, read from and saved to config under "VoiceName", and converted through
 * VoiceNameType.
 */
package com.belnedex.common.voice;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.kernel.UmKernel;

public class IFlyMng {
    private static final String TAG = "IFlyMng";
    private static IFlyMng instance;
    private Context mCtx;
    /**
     * Set only from the init listeners this class passes in. While it is true, the init methods
     * skip creation.
     */
    private Boolean isSpeechRecognizerInitOK = false;
    private Boolean isSpeechSynthesizerInitOK = false;
    private SpeechRecognizer mSpeechRecognizer;
    private SpeechSynthesizer mSpeechSynthesizer;
    private String speakerName;

    public IFlyMng(Context ctx) {
        mCtx = ctx.getApplicationContext();
        // Holds a VoiceNameType name, defaulting to PUTONG's name.
        speakerName = UMConfigStorage.getConfigValue("VoiceName", VoiceNameType.PUTONG.getName());
        // The speech utility is created here, so it exists before either engine is made.
        SpeechUtility.createUtility(this.mCtx, "appid=YOUR_IFLYTEK_APPID");
    }

    public static IFlyMng getInstance() {
        if (instance == null)
            instance = new IFlyMng(UmKernel.getInstance().getContext().getApplicationContext());
        return instance;
    }

    /**
     * 初始化语音识别
     */
    public void initSpeechRecognizer(InitListener initListener) {
        // A recognizer that already works is reused, and the listener is still called with 0, so
        // the caller's onInit path runs either way.
        if (isSpeechRecognizerInitOK) {
            if (initListener != null)
                initListener.onInit(0);
            return;
        }
        // The listener is handed to the SDK, which reports the init result to it. Parameters are
        // set on the new object right after it is created.
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(mCtx, initListener);
        // 设置听写参数
        mSpeechRecognizer.setParameter("params", null);
        // 设置听写引擎
        mSpeechRecognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        mSpeechRecognizer.setParameter("result_type", "json");

        mSpeechRecognizer.setParameter("language", "zh_cn");
        mSpeechRecognizer.setParameter("vad_bos", "5000");
        mSpeechRecognizer.setParameter("vad_eos", "10000");

        mSpeechRecognizer.setParameter("params", "asr_ptt0,asr_audio_path=/sdcard/belnedex/wavaudio.pcm");
    }

    public void startSpeechRecognizer(final RecognizerListener recognizerListener) {
        if (recognizerListener == null)
            return;
        // Listening starts inside the init callback, so it runs on both paths: at once for a
        // reused recognizer, and after the SDK reports for a new one. A nonzero code shows a toast
        // and leaves the flag false, so the next call creates a recognizer again.
        initSpeechRecognizer(new InitListener() {
            @Override
            public void onInit(int i) {
                if (i != 0) {
                    isSpeechRecognizerInitOK = false;
                    ToastMng.getInstance().showToast("语音初始化失败，请检查麦克风!");
                    Log.d(TAG, "init speech recognizer failure");
                    return;
                }
                isSpeechRecognizerInitOK = true;
                mSpeechRecognizer.startListening(recognizerListener);
                Log.v(TAG, "init speech recognizer success");
            }
        });
    }

    /**
     * 终止识别过程
     */
    public void stopSpeechRecognizer() {
        if (mSpeechRecognizer == null)
            return;
        // Both stopListening and cancel are called, and only while an initialised recognizer is
        // listening.
        if ((isSpeechRecognizerInitOK) && (mSpeechRecognizer.isListening())) {
            mSpeechRecognizer.stopListening();
            mSpeechRecognizer.cancel();
        }
    }

    /**
     * 进行销毁
     */
    public void destroySpeechRecognizer() {
        if (mSpeechRecognizer == null)
            return;
        // destroy is called only on a recognizer that initialised. The field and the flag are
        // cleared either way, so the next start creates a fresh recognizer.
        if (isSpeechRecognizerInitOK) {
            if (mSpeechRecognizer.isListening()) {
                mSpeechRecognizer.stopListening();
                mSpeechRecognizer.cancel();
            }
            mSpeechRecognizer.destroy();
        }
        mSpeechRecognizer = null;
        isSpeechRecognizerInitOK = false;
    }

    /**
     * 初始化语音合成
     */
    public void initSpeechSynthesizer(InitListener initListener) {
        // Same short-circuit as the recognizer: once initialised, the synthesizer is reused and
        // the listener gets 0.
        if (isSpeechSynthesizerInitOK) {
            if (initListener != null)
                initListener.onInit(0);
            return;
        }
        mSpeechSynthesizer = SpeechSynthesizer.createSynthesizer(mCtx, initListener);
        // 清空参数
        mSpeechSynthesizer.setParameter("params", null);
        // 设置引擎
        mSpeechSynthesizer.setParameter("engine_type", "cloud");
        // 设置合成语速
        mSpeechSynthesizer.setParameter("speed", "50");
        // 设置合成音调
        mSpeechSynthesizer.setParameter("pitch", "50");
        // 设置合成音量
        mSpeechSynthesizer.setParameter("volume", "50");
        //设置播放器音频流类型
        mSpeechSynthesizer.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        mSpeechSynthesizer.setParameter("request_audio_focus", "true");
        // 设置音频格式和保存路径
        mSpeechSynthesizer.setParameter("audio_format", "wav");
        // These settings persist across calls; speak adds voice_name on each call on top of them.
        mSpeechSynthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/tmpVoice.wav");
    }

    public String getVoice() {
        // Maps the stored name back to its VoiceNameType entry and returns that entry's voice
        // value. An unknown name falls back to PUTONG.
        return VoiceNameType.valueOfName(speakerName).getVoice();
    }

    public void setVoice(String voice) {
        // An unknown voice value becomes PUTONG, so the saved config always holds a name that
        // comes from the enum.
        speakerName = VoiceNameType.valueOfVoice(voice).getName();
        UMConfigStorage.setConfigValue("VoiceName", speakerName);
    }

    /**
     * 使用配置的音色
     */
    public void speak(String text, TTSManager.OnCompleteListener completeListener) {
        speak(text, speakerName, completeListener);
    }

    /**
     * @param text             朗读内容
     * @param voiceName        语音名称
     */
    public void speak(final String text, final String voiceName, final TTSManager.OnCompleteListener completeListener) {
        // All the work runs in the init callback. It stops any current utterance, sets voice_name
        // for this call, and calls startSpeaking only for non-empty text. Empty text keeps the
        // preset code, shows the failure toast and never calls completeListener.
        initSpeechSynthesizer(new InitListener() {
            @Override
            public void onInit(int i) {
                if (i != 0) {
                    isSpeechSynthesizerInitOK = false;
                    return;
                }
                isSpeechSynthesizerInitOK = true;
                // Runs after the flag is set to true, since stop() checks that flag before it ends
                // an utterance already playing.
                stop();
                mSpeechSynthesizer.setParameter("voice_name", voiceName);
                // 文本为空时按合成失败处理
                int errorCode = 24103;
                if (!StringUtils.isEmpty(text)) {
                    errorCode = mSpeechSynthesizer.startSpeaking(text, new SynthesizerListener() {
                        @Override
                        public void onBufferProgress(int i, int i1, int i2, String s) {
                        }

                        @Override
                        public void onSpeakPaused() {
                        }

                        @Override
                        public void onSpeakResumed() {
                        }

                        @Override
                        public void onSpeakBegin() {
                        }

                        @Override
                        public void onSpeakProgress(int i, int i1, int i2) {
                        }

                        @Override
                        public void onCompleted(SpeechError speechError) {
                            // Called whether or not speechError is null, so the listener sees
                            // errors and normal endings alike.
                            if (completeListener != null)
                                completeListener.onComplete();
                        }

                        @Override
                        public void onEvent(int i, int i1, int i2, Bundle bundle) {
                        }
                    });
                }
                if (errorCode != 0) {
                    ToastMng.toastShow("语音合成失败,错误码: " + errorCode);
                }
            }
        });
    }

    public void stop() {
        if (mSpeechSynthesizer == null)
            return;
        if ((isSpeechSynthesizerInitOK) && (mSpeechSynthesizer.isSpeaking())) {
            mSpeechSynthesizer.stopSpeaking();
        }
    }

    public boolean isSpeaking() {
        // Does not check the init flag, only whether a synthesizer object exists.
        return mSpeechSynthesizer != null && mSpeechSynthesizer.isSpeaking();
    }

}
