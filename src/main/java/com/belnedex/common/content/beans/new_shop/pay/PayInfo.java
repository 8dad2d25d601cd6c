/*
 * Holds what a client needs to pay an order group: receiver, creation date, order code, payment
 * total, down payment, per-instalment amount and type, a transaction string and a list of pay type
 * codes. It extends UMBaseContentData and names its random id field as the key through
 * getPrimeKey. Amount getters round the stored BigDecimal half-even to two decimals and report
 * 0.00 for null. The stored value may therefore carry more precision than what is read back.
 */
package com.belnedex.common.content.beans.new_shop.pay;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.new_shop.order.ReceiverV2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class PayInfo extends UMBaseContentData {
    /**
     * Plain string with no default. It is not the key, so a null here has no effect on
     * getPrimeKey.
     */
    private String orderGroupId;
    /**
     * A random id is made per instance, so the key stays unique even when orderGroupId or
     * belnedexOrderCode is null.
     */
    private String id = UUID.randomUUID().toString();
    private ReceiverV2 receiver;
    private BigDecimal downAmount;//首付金额
    private BigDecimal instalmentAmount;//每期金额
    private int instalmentType;//分期类型
    /**
     * Kept as text. This class does no date parsing or format check.
     */
    private String orderCreateDate;
    private String belnedexOrderCode;
    private BigDecimal paymentAmount;//付款总价
    private String transactionStr;//交易字符串
    private List<Integer> payType;

    public BigDecimal getDownAmount() {
        // Half-even rounding to two places: 99.995 gives 100.00 and 0.5 gives 0.50. Locale.ROOT
        // keeps a dot separator that BigDecimal accepts.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (downAmount != null) {
            String dd = df.format(downAmount);
            return new BigDecimal(dd);
        }
        // A null reads as 0.00, so to callers a missing down payment looks the same as a zero one.
        return new BigDecimal("0.00");

    }

    public void setDownAmount(BigDecimal downAmount) {
        this.downAmount = downAmount;
    }

    public BigDecimal getInstalmentAmount() {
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

    public int getInstalmentType() {
        return instalmentType;
    }

    public void setInstalmentType(int instalmentType) {
        this.instalmentType = instalmentType;
    }

    public ReceiverV2 getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverV2 receiver) {
        this.receiver = receiver;
    }

    public String getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }

    public BigDecimal getPaymentAmount() {
        // Same two-decimal rounding, so a stored 10.004 is read back as 10.00 while the field
        // keeps 10.004.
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


    public String getId() {
        return id;
    }

    /**
     * Replacing the random id changes the key value. The name returned by getPrimeKey stays "id".
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTransactionStr() {
        return transactionStr;
    }

    public void setTransactionStr(String transactionStr) {
        this.transactionStr = transactionStr;
    }

    public List<Integer> getPayType() {
        return payType;
    }

    public void setPayType(List<Integer> payType) {
        this.payType = payType;
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public void setOrderGroupId(String orderGroupId) {
        this.orderGroupId = orderGroupId;
    }

    @Override
    public String getPrimeKey() {
        // Returns the field name, not a value. The UUID made at construction is what getId returns
        // until setId replaces it.
        return "id";
    }
}
