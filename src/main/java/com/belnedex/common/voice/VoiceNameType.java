/*
 * Enumerates the selectable speakers, each pairing a Chinese label with a speaker id, and finds an
 * entry by either field, with PUTONG as the fallback.
 */
package com.belnedex.common.voice;

public enum VoiceNameType {
    DONGBEI("东北话", "xiaoqian"), SICHUAN("四川话", "xiaorong"), HENAN("河南话", "xiaokun"), HUNAN("湖北话", "xiaoqiang"), YUEYU("粤语", "xiaomei"), TAIWAN("台湾话", "xiaolin"), PUTONG("普通话", "xiaoyan");
    private String name;
    private String voice;

    /**
     * The first argument is stored in voice and the second in name, so PUTONG.getName() is
     * "xiaoyan" and PUTONG.getVoice() is "普通话".
     */
    private VoiceNameType(String voice, String name) {
        this.voice = voice;
        this.name = name;
    }

    public static VoiceNameType valueOfName(String name) {
        for (VoiceNameType voiceType : values()) {
            // equals is called on the entry's field, so a null argument matches nothing and yields
            // PUTONG.
            if (voiceType.getName().equals(name))
                return voiceType;
        }
        return PUTONG;
    }

    public static VoiceNameType valueOfVoice(String voice) {
        for (VoiceNameType voiceType : values()) {
            if (voiceType.getVoice().equals(voice))
                return voiceType;
        }
        return PUTONG;
    }

    public String getName() {
        return name;
    }

    public String getVoice() {
        return voice;
    }
}
