/*
 * String keys for named settings: the voice assistant, device identity, the three compartment
 * temperatures and exterior, consent flags, message counts, feature toggles, the remote address,
 * the package version and ad timing. Each constant's value is the literal key, so changing a value
 * changes which stored entry is read.
 */
package com.belnedex.common.config;

public class UMConfigOptions {

    public static final String OptionVoiceAssistant = "VoiceAssistant";
    public static final String OptionVoiceSpeak = "VoiceSpeak";
    public static final String OptionDisableVoiceEcho = "DisableVoiceEcho";
    public static final String OptionSilentVoiceAssistant = "SilentVoiceAssistant";
    /**
     * Unlike most keys here, this key and the two consent keys below are lowercase or use
     * underscores; keys are matched exactly as written.
     */
    public static final String OptionFirstStart = "firstStart";
    public static final String OptionVoiceName = "VoiceName";
    public static final String OptionBelnedexMac = "BelnedexMAC";
    public static final String OptionDeviceType = "DeviceType";

    /**
     * These keys name the same kinds of data that FridgeConfig holds as fields: brand, model,
     * compartment temperatures and exterior.
     */
    public static final String OptionBrand = "Brand";
    public static final String OptionModelName = "ModelName";
    public static final String OptionVarTemp = "VarTemp";
    public static final String OptionFreezeTemp = "FreezeTemp";
    public static final String OptionChillTemp = "ChillTemp";
    public static final String OptionDeviceExterior = "DeviceExterior";

    public static final String OptionAgreePrivacy = "agree_privacy";
    public static final String OptionAgreeProtocol = "agree_protocol";
    /**
     * Per-source new-message counters, kept as separate keys so each can be read or reset alone.
     */
    public static final String OptionQQNewMsgCount = "QQNewMsgCount";
    public static final String OptionMBNewMsgCount = "MBNewMsgCount";
    public static final String OptionCameraMonitor = "CameraMonitor";
    public static final String OptionHumanSensor = "HumanSensor";
    public static final String OptionFoodPicRecognize = "FoodPicRecognize";
    public static final String OptionRemoteAddress = "RemoteControlAddress";
    public static final String OptionAppPackagesVersion = "AppPackagesVersion";

    /**
     * Key for the full-screen ad close time; the stored text gives no unit, so readers must agree
     * on its meaning.
     */
    public static final String OptionFullScreenADCloseTime = "FullScreenADCloseTime";
}
