/*
 * Groups the available payment options by channel, with one list of PayTypeDetailV2 each for
 * quickPay, alipay, weixin, onlineBanking, pointsPay and haixinPay. Each list is null until set,
 * and a null list and an empty one are both possible, so callers must check before iterating. The
 * class is only a container and does no filtering or ordering.
 */
package com.belnedex.common.content.beans.new_shop.pay;

import java.io.Serializable;
import java.util.List;

/**
 * 支付方式实体类
 *         <p/>
 */
public class PayTypeV2 implements Serializable {
    /**
     * Entries keep the order they were set in. The getter returns the same list object, so changes
     * made by a caller show up here.
     */
    private List<PayTypeDetailV2> quickPay;
    private List<PayTypeDetailV2> alipay;
    private List<PayTypeDetailV2> weixin;
    private List<PayTypeDetailV2> onlineBanking;
    private List<PayTypeDetailV2> pointsPay;
    private List<PayTypeDetailV2> haixinPay;

    public List<PayTypeDetailV2> getQuickPay() {
        return quickPay;
    }

    public void setQuickPay(List<PayTypeDetailV2> quickPay) {
        this.quickPay = quickPay;
    }

    public List<PayTypeDetailV2> getAlipay() {
        return alipay;
    }

    public void setAlipay(List<PayTypeDetailV2> alipay) {
        this.alipay = alipay;
    }

    public List<PayTypeDetailV2> getWeixin() {
        return weixin;
    }

    public void setWeixin(List<PayTypeDetailV2> weixin) {
        this.weixin = weixin;
    }

    public List<PayTypeDetailV2> getOnlineBanking() {
        return onlineBanking;
    }

    public void setOnlineBanking(List<PayTypeDetailV2> onlineBanking) {
        this.onlineBanking = onlineBanking;
    }

    public List<PayTypeDetailV2> getPointsPay() {
        return pointsPay;
    }

    public void setPointsPay(List<PayTypeDetailV2> pointsPay) {
        this.pointsPay = pointsPay;
    }

    public List<PayTypeDetailV2> getHaixinPay() {
        return haixinPay;
    }

    public void setHaixinPay(List<PayTypeDetailV2> haixinPay) {
        this.haixinPay = haixinPay;
    }
}
