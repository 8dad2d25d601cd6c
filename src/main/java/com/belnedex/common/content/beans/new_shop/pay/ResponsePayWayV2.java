/*
 * Answers a request for payment ways: a payment id, the grouped options in a PayTypeV2, whole and
 * per-instalment amounts, a points flag, step counters, and instalment count and type. Every
 * BigDecimal getter returns the stored value rounded half-even to two decimals, or 0.00 when
 * unset, so amounts read back are never null. Unlike the other keyed beans here, it has no random
 * id. getPrimeKey names payId, which stays null until setPayId is called.
 */
package com.belnedex.common.content.beans.new_shop.pay;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 支付方式列表返回实体类
 *         <p/>
 */
public class ResponsePayWayV2 extends UMBaseContentData {
    /**
     * Key field named by getPrimeKey. It has no default, so the key value is null until set.
     */
    private String payId;
    private BigDecimal totalPaymentAmount;//付款总金额
    private BigDecimal singleInstallmentAmount;//每期还款金额
    private PayTypeV2 payType;
    /**
     * Int flag, 0 when unset. This class does not compare points to any amount.
     */
    private int pointsValid;//积分是否够付款
    private int totalSteps;//总步数
    /**
     * step and totalSteps are independent ints. Nothing here keeps step within the range of
     * totalSteps.
     */
    private int step;//支付步骤
    private BigDecimal paymentAmount;
    private BigDecimal instalmentAmount;
    private int instalmentNum;//分期期数
    private int instalmentType;//分期类型

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public BigDecimal getTotalPaymentAmount() {
        // Pattern 0.00 with Locale.ROOT gives dot-separated text with no grouping, so new
        // BigDecimal accepts it. For example, 1500.456 gives 1500.46.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (totalPaymentAmount != null) {
            String dd = df.format(totalPaymentAmount);
            return new BigDecimal(dd);
        }
        // A null reads as 0.00 with scale 2, the same scale as rounded values.
        return new BigDecimal("0.00");
    }

    public void setTotalPaymentAmount(BigDecimal totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
    }

    public BigDecimal getSingleInstallmentAmount() {
        // Rounding is half-even, so 33.335 gives 33.34 and 33.345 also gives 33.34.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (singleInstallmentAmount != null) {
            String dd = df.format(singleInstallmentAmount);
            return new BigDecimal(dd);

        }
        return new BigDecimal("0.00");
    }

    public void setSingleInstallmentAmount(
            BigDecimal singleInstallmentAmount) {
        this.singleInstallmentAmount = singleInstallmentAmount;
    }

    public PayTypeV2 getPayType() {
        return payType;
    }

    public void setPayType(PayTypeV2 payType) {
        this.payType = payType;
    }

    public int getPointsValid() {
        return pointsValid;
    }

    public void setPointsValid(int pointsValid) {
        this.pointsValid = pointsValid;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public BigDecimal getPaymentAmount() {
        // paymentAmount and totalPaymentAmount are separate fields, each rounded on read. Neither
        // is derived from the other.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (paymentAmount != null) {
            String dd = df.format(paymentAmount);
            return new BigDecimal(dd);
        }
        return new BigDecimal("0.00");
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public BigDecimal getInstalmentAmount() {
        // instalmentAmount and singleInstallmentAmount are also separate. Setting one leaves the
        // other reading 0.00.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (instalmentAmount != null) {
            String dd = df.format(instalmentAmount);
            return new BigDecimal(dd);
        }
        return new BigDecimal("0.00");
    }

    public void setInstalmentAmount(BigDecimal instalmentAmount) {
        this.instalmentAmount = instalmentAmount;
    }

    public int getInstalmentNum() {
        return instalmentNum;
    }

    public void setInstalmentNum(int instalmentNum) {
        this.instalmentNum = instalmentNum;
    }

    public int getInstalmentType() {
        return instalmentType;
    }

    public void setInstalmentType(int instalmentType) {
        this.instalmentType = instalmentType;
    }

    @Override
    public String getPrimeKey() {
        // Returns the field name "payId", not its value.
        return "payId";
    }
}
