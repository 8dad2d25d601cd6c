/*
 * Wraps a speech understander and a text understander from the speech SDK behind one process-wide
 * instance. createInstance must build that instance before getInstance is used. Both engines are
 * created together with the same cloud, JSON, Chinese and scenes parameters. This object is the
 * init listener for both, so m_IsInitOK reflects whichever callback arrived last. getInstance
 * reruns initialisation while that flag is false. Starting either kind of understanding first
 * cancels any session running on either engine.
 */
package com.belnedex.common.voice;

import android.content.Context;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechUnderstander;
import com.iflytek.cloud.SpeechUnderstanderListener;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.TextUnderstander;
import com.iflytek.cloud.TextUnderstanderListener;

public class IFlySpeechUnderstander implements InitListener {
    private static final String TAG = "IFlySpeechUnderstander";
    private static IFlySpeechUnderstander instance;
    private Context m_Ctx;
    private SpeechUnderstander m_SpeechUnderstander;
    private TextUnderstander m_TextUnderstander;
    private Boolean m_IsInitOK = false;

    public IFlySpeechUnderstander(Context ctx) {
        // Stored as given, and every later re-init through getInstance reuses it.
        m_Ctx = ctx;
        initIFlyData(ctx);
    }

    public static void createInstance(Context ctx) {
        // Double-checked creation under the class lock. Once the instance is set, later calls
        // ignore their context.
        if (instance == null)
            synchronized (IFlySpeechUnderstander.class) {
                if (instance == null)
                    instance = new IFlySpeechUnderstander(ctx);
            }
    }

    public static IFlySpeechUnderstander getInstance() {
        // Throws instead of creating the instance, since there is no context available here.
        if (instance == null)
            throw new NullPointerException("请先使用IFlySpeechUnderstander.createInstance创建实例!");
        // Each call made while the flag is false recreates both engines and replaces the earlier
        // objects.
        if (!instance.isInitOK())
            instance.initIFlyData(instance.getCtx());

        return instance;
    }

    public Context getCtx() {
        return m_Ctx;
    }

    public Boolean isInitOK() {
        return m_IsInitOK;
    }

    public void initIFlyData(Context ctx) {
        // Uses ctx for the utility but m_Ctx for the engines. On every path shown, both are the
        // same object.
        SpeechUtility.createUtility(ctx, "appid=YOUR_IFLYTEK_APPID");
        m_SpeechUnderstander = SpeechUnderstander.createUnderstander(m_Ctx, this);
        m_TextUnderstander = TextUnderstander.createTextUnderstander(m_Ctx, this);
        m_SpeechUnderstander.setParameter("params", null);
        // 设置听写引擎
        m_SpeechUnderstander.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        m_SpeechUnderstander.setParameter("result_type", "json");

        m_SpeechUnderstander.setParameter("language", "zh_cn");
        m_SpeechUnderstander.setParameter("vad_bos", "5000");
        m_SpeechUnderstander.setParameter("vad_eos", "5000");
        m_SpeechUnderstander.setParameter("params", "asr_ptt0,asr_audio_path=/sdcard/belnedex/wavaudio.pcm");
        m_SpeechUnderstander.setParameter("scenes", "cookbook|music|radio|video|weather");

        m_TextUnderstander.setParameter("params", null);
        m_TextUnderstander.setParameter("engine_type", "cloud");
        m_TextUnderstander.setParameter("result_type", "json");

        m_TextUnderstander.setParameter("language", "zh_cn");
        m_TextUnderstander.setParameter("vad_bos", "5000");
        m_TextUnderstander.setParameter("vad_eos", "5000");
        m_TextUnderstander.setParameter("params", "asr_ptt0,asr_audio_path=/sdcard/belnedex/wavaudio.pcm");
        m_TextUnderstander.setParameter("scenes", "cookbook|music|radio|video|weather");
    }

    @Override
    public void onInit(int i) {
        // Both engines report here, so a nonzero code from either one clears the flag.
        if (i != 0) {
            m_IsInitOK = false;
            Log.d(TAG, "init ifly speech understander failure");
            return;
        }
        m_IsInitOK = true;
        Log.d(TAG, "init ifly speech understander success");
    }

    public void startSpeechUnderstanding(SpeechUnderstanderListener speechUnderstanderListener) {
        if (m_SpeechUnderstander != null) {
            // Any running speech or text session is cancelled before the new one starts.
            stopSpeechUnderstanding();
            stopTextUnderstanding();
            m_SpeechUnderstander.startUnderstanding(speechUnderstanderListener);
        }
    }

    public void startTextUnderstanding(String content, TextUnderstanderListener textUnderstanderListener) {
        if (m_TextUnderstander != null) {
            stopSpeechUnderstanding();
            stopTextUnderstanding();
            m_TextUnderstander.understandText(content, textUnderstanderListener);
        }
    }

    public void stopSpeechUnderstanding() {
        if ((m_SpeechUnderstander != null) && (m_SpeechUnderstander.isUnderstanding())) {
            m_SpeechUnderstander.cancel();
            m_SpeechUnderstander.stopUnderstanding();
        }
    }

    public void stopTextUnderstanding() {
        // Text understanding is only cancelled; it has no separate stop step.
        if ((m_TextUnderstander != null) && (m_TextUnderstander.isUnderstanding()))
            m_TextUnderstander.cancel();
    }
}
