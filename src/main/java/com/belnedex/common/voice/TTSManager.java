/*
 * A base text-to-speech manager kept as one static instance, with a static enabled flag shared by
 * every instance. createInstance builds a subclass through its no-argument constructor and falls
 * back to the base class if that fails. Base methods do nothing, except the two-argument
 * startSpeak, which pauses playback.
 */
package com.belnedex.common.voice;

import com.belnedex.common.services.MediaPlayerIml;
import com.belnedex.common.ui.apps.UMApplication;

public class TTSManager {
    private static final String TAG = "TTSManager";

    public final static String TTS_ENGINE_IFLY = "TTS_IFLY";
    public final static String TTS_ENGINE_SPEECH = "TTS_SPEECH";

    private static TTSManager mInstance;
    private static boolean mEnabled = true;

    public static synchronized TTSManager getInstance() {
        if (mInstance == null)
            mInstance = new TTSManager();
        return mInstance;
    }

    /**
     * Once mInstance is set, the argument is ignored. For example, createInstance(IFlyTTS.class)
     * called after getInstance() still returns the base manager.
     */
    public static synchronized TTSManager createInstance(Class<? extends TTSManager> object) {
        if (mInstance == null)

            try {
                mInstance = object.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } finally {
                // finally runs after either caught exception, so a failed reflective call still
                // leaves a base instance in place.
                if (mInstance == null)
                    mInstance = new TTSManager();
            }
        return mInstance;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean status) {
        mEnabled = status;
    }

    public String getVoice() {
        return "";
    }

    public void setVoice(String voice) {
    }

    public void startSpeak(String text, OnCompleteListener completeListener) {
        MediaPlayerIml mediaPlayerIml = UMApplication.getInstance().getMediaPlayerIml();
        // A null player is skipped, and only a status of exactly 1 triggers the pause.
        if ((mediaPlayerIml != null) && (mediaPlayerIml.getPlayStatus() == 1))
            mediaPlayerIml.pause();
    }

    public void startSpeak(String text, String voiceName, OnCompleteListener completeListener) {
    }

    public void stopSpeak() {
    }

    public boolean isSpeaking() {
        return false;
    }

    public interface OnCompleteListener {
        public void onComplete();
    }

}
