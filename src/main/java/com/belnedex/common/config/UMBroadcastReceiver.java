/*
 * Holds only intent action strings and has no receiving logic. One action asks for video playback,
 * and the rest report success, error, cancel or failure for QR code payments and for app payments.
 */
package com.belnedex.common.config;

public class UMBroadcastReceiver {

    // PPTV播放视频广播
    public static final String PLAY_PPTV_ACTION = "com.belnedex.fridge.play_pptv_action";

    /**
     * Each outcome has its own action string, so a listener must register every action it wants to
     * handle.
     */
    public static final String WEIXINPAY_QR_SUCCESS = "com.belnedex.fridge.weixinpay_qr.success";
    public static final String WEIXINPAY_QR_ERROR = "com.belnedex.fridge.weixinpay.error";
    public static final String ALIPAY_QR_SUCCESS = "com.belnedex.fridge.alipay_qr.success";
    public static final String ALIPAY_QR_ERROR = "com.belnedex.fridge.alipay_qr.error";

    public static final String ALIPAY_SUCCESS = "com.belnedex.fridge.alipay.success";
    public static final String ALIPAY_CANCEL = "com.belnedex.fridge.alipay.cancel";
    public static final String ALIPAY_FAIL = "com.belnedex.fridge.alipay.fail";


}
