/*
 * Describes one payment option as a serializable bean: an int code, an int group, a display name
 * and picture, two int flags about instalment support and a back code string. There is no logic.
 * All int fields default to 0 and the strings to null until set. PayTypeV2 holds lists of these,
 * one list per payment channel.
 */
package com.belnedex.common.content.beans.new_shop.pay;

import java.io.Serializable;

/**
 * 支付方式实体类
 *         <p/>
 */
public class PayTypeDetailV2 implements Serializable {
    private int payTypeCode;
    private int payTypeGroup;//支付子类编码（快捷支付用的）
    private String payTypeName;
    private String payTypePic;
    /**
     * Int flag rather than boolean, so callers compare it against codes. An unset value reads as
     * 0.
     */
    private int instalmentSupport;//是否支持分期对应的快捷支付（快捷支付只用这个）
    private int onlinePayType;//是否支持分期（网银用的）
    /**
     * Plain string passed through unchanged. This class gives it no meaning.
     */
    private String backCode;

    public int getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(int payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayTypePic() {
        return payTypePic;
    }

    public void setPayTypePic(String payTypePic) {
        this.payTypePic = payTypePic;
    }

    public int getPayTypeGroup() {
        return payTypeGroup;
    }

    public void setPayTypeGroup(int payTypeGroup) {
        this.payTypeGroup = payTypeGroup;
    }

    public int getInstalmentSupport() {
        return instalmentSupport;
    }

    public void setInstalmentSupport(int instalmentSupport) {
        this.instalmentSupport = instalmentSupport;
    }

    public int getOnlinePayType() {
        return onlinePayType;
    }

    public void setOnlinePayType(int onlinePayType) {
        this.onlinePayType = onlinePayType;
    }

    public String getBackCode() {
        return backCode;
    }

    public void setBackCode(String backCode) {
        this.backCode = backCode;
    }
}
