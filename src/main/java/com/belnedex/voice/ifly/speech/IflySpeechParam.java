package com.belnedex.voice.ifly.speech;

/**
 * What the iFlytek engine is set up with: the app id, the speaker of synthesis and the
 * end-of-speech time of dictation in ms (vad_eos).
 */
public class IflySpeechParam {
    private String appId;
    private String voiceName;
    private String eos;

    public IflySpeechParam(String appId, String voiceName, String eos) {
        this.appId = appId;
        this.voiceName = voiceName;
        this.eos = eos;
    }

    public String getAppId() {
        return appId;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getEos() {
        return eos;
    }

    public void setEos(String eos) {
        this.eos = eos;
    }
}
