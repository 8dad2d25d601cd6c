/*
 * Carries the order returned by a one-key purchase: ids and codes, creation date, receiver,
 * payment options, instalment data, and the cash and online amounts with their postage parts.
 * Every amount getter normalises on read: a set value comes back rounded to two decimals, and an
 * unset one comes back as 0.00, so callers never see null there. Setters store the raw value, so
 * the field keeps full precision and the rounding is repeated on each read. A random id is created
 * per instance and is the record key.
 */
package com.belnedex.common.content.beans.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.new_shop.order.ReceiverV2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Description : 一键购买，返回的订单信息
 */
public class OneKeyBuyOrderInfo extends UMBaseContentData {
    private String id;
    /**
     * 订单组id
     */
    private String orderGroupId;
    private String transactionStr;
    private String belnedexOrderCode;
    private String orderCreateDate;
    /**
     * 实际支付的总金额
     */
    private BigDecimal paymentAmount;
    private ReceiverV2 receiver;
    /**
     * 支持的支付方式
     */
    private List<Integer> payType;
    /**
     * 分期首付
     */
    private BigDecimal downAmount;
    private int instalmentType;
    /**
     * 分期首付后的金额
     */
    private BigDecimal instalmentAmount;
    private BigDecimal onlinepay;
    private BigDecimal cashpay;
    private BigDecimal onlinepayPost;
    private BigDecimal cashpayPost;

    {
        // Assigned in an instance initializer so every object starts with its own UUID; setId can
        // overwrite it.
        this.id = UUID.randomUUID().toString();
    }

    public BigDecimal getCashpayPost() {
        // A new formatter is built on each call. The pattern 0.00 has no grouping, so 1234567.891
        // becomes 1234567.89 and parses back with new BigDecimal. Locale.ROOT keeps the separator
        // a dot whatever the default locale is.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (cashpayPost != null) {
            String format = df.format(cashpayPost);
            return new BigDecimal(format);
        } else {
            // A missing amount reads as 0.00 with scale 2, which equals other two-decimal zeros
            // under equals; BigDecimal.ZERO would not.
            return new BigDecimal("0.00");
        }
    }

    public void setCashpayPost(BigDecimal cashpayPost) {
        this.cashpayPost = cashpayPost;
    }

    public BigDecimal getOnlinepayPost() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (onlinepayPost != null) {
            // Rounds the same way as getCashpayPost, half-even, so 0.125 gives 0.12 and 0.135
            // gives 0.14.
            String format = df.format(onlinepayPost);
            return new BigDecimal(format);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setOnlinepayPost(BigDecimal onlinepayPost) {
        this.onlinepayPost = onlinepayPost;
    }

    public BigDecimal getCashpay() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (cashpay != null) {
            String format = df.format(cashpay);
            return new BigDecimal(format);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setCashpay(BigDecimal cashpay) {
        this.cashpay = cashpay;
    }

    public BigDecimal getOnlinepay() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (onlinepay != null) {
            String format = df.format(onlinepay);
            return new BigDecimal(format);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setOnlinepay(BigDecimal onlinepay) {
        this.onlinepay = onlinepay;
    }

    public BigDecimal getDownAmount() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (downAmount != null) {
            String format = df.format(downAmount);
            return new BigDecimal(format);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setDownAmount(BigDecimal downAmount) {
        this.downAmount = downAmount;
    }

    public BigDecimal getInstalmentAmount() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (instalmentAmount != null) {
            String format = df.format(instalmentAmount);
            return new BigDecimal(format);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setInstalmentAmount(BigDecimal instalmentAmount) {
        this.instalmentAmount = instalmentAmount;
    }

    /**
     * instalmentType is a plain int that defaults to 0; its codes are not interpreted here.
     */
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

    /**
     * The total paid, normalised like the other amounts; it is read from its own field and not
     * computed from cashpay, onlinepay or the postage fields.
     */
    public BigDecimal getPaymentAmount() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (paymentAmount != null) {
            String format = df.format(paymentAmount);
            return new BigDecimal(format);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransactionStr() {
        return transactionStr;
    }

    public void setTransactionStr(String transactionStr) {
        this.transactionStr = transactionStr;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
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
        return "id";
    }

}
