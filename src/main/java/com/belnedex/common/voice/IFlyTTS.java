/*
 * A TTSManager subclass that forwards voice selection, speaking, stopping and the speaking query
 * to the IFlyMng singleton, and does nothing when speech is disabled.
 */
package com.belnedex.common.voice;

public class IFlyTTS extends TTSManager {
    private static final String TAG = "IFlyTTS";

    @Override
    public String getVoice() {
        return IFlyMng.getInstance().getVoice();
    }

    @Override
    public void setVoice(String voice) {
        IFlyMng.getInstance().setVoice(voice);
    }

    @Override
    public void startSpeak(String text, OnCompleteListener completeListener) {
        if (!isEnabled())
            return;
        // Only this overload calls the base method, which pauses the media player. The overload
        // that takes a voice name skips that pause.
        super.startSpeak(text, completeListener);
        IFlyMng.getInstance().speak(text, completeListener);
    }

    @Override
    public void startSpeak(String text, String voiceName, OnCompleteListener completeListener) {
        if (!isEnabled())
            return;
        IFlyMng.getInstance().speak(text, voiceName, completeListener);
    }

    @Override
    public void stopSpeak() {
        IFlyMng.getInstance().stop();
    }

    @Override
    public boolean isSpeaking() {
        return IFlyMng.getInstance().isSpeaking();
    }
}
