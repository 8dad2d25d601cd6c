/*
 * Carries the result of a checkout check: a success flag, and amount totals split into cash and
 * points parts with their freight parts. It also holds the allowed payment combinations, the
 * per-store trades, and any down-payment and instalment amounts. All accessors pass values through
 * unchanged, so unset amounts stay null rather than reading as 0.00, unlike the rounding getters
 * of OneKeyBuyOrderInfo. A fresh random id is assigned at creation and can be replaced through
 * setId.
 */
package com.belnedex.common.content.beans.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/**
 * Description : 结算验证订单返回参数
 */
public class CheckOrderInfo extends UMBaseContentData {
    private String id;

    /**
     * Defaults to false, so an instance whose flag is never set reads as a failed check.
     */
    private boolean success;
    /**
     * 实付款
     */
    private BigDecimal sum;
    /**
     * 优惠金额
     */
    private BigDecimal discount;
    /**
     * 现金支付
     */
    private BigDecimal onlinepay;
    /**
     * 积分支付
     */
    private BigDecimal pointspay;
    /**
     * 现金支付，运费。
     */
    private BigDecimal onlinepayPost;
    /**
     * 积分支付，运费。
     */
    private BigDecimal pointspayPost;
    /**
     * [1]只支持现金
     * [2]只支持积分  ...
     */
    private List<List<Integer>> supportPay;

    /**
     * 一个或者多个订单
     */
    private List<ResponseTrade> tradelist;

    /**
     * 一期支付金额
     */
    private BigDecimal downpay;
    /**
     * 分期支付金额
     */
    private BigDecimal instalmentpay;

    {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public BigDecimal getOnlinepay() {
        return onlinepay;
    }

    public void setOnlinepay(BigDecimal onlinepay) {
        this.onlinepay = onlinepay;
    }

    public BigDecimal getPointspay() {
        return pointspay;
    }

    public void setPointspay(BigDecimal pointspay) {
        this.pointspay = pointspay;
    }

    public BigDecimal getOnlinepayPost() {
        return onlinepayPost;
    }

    public void setOnlinepayPost(BigDecimal onlinepayPost) {
        this.onlinepayPost = onlinepayPost;
    }

    public BigDecimal getPointspayPost() {
        return pointspayPost;
    }

    public void setPointspayPost(BigDecimal pointspayPost) {
        this.pointspayPost = pointspayPost;
    }

    /**
     * Each inner list is one option of payment codes, as the field comment describes, so one
     * option can hold several codes; ResponseTrade keeps a flat list per store instead.
     */
    public List<List<Integer>> getSupportPay() {
        return supportPay;
    }

    public void setSupportPay(List<List<Integer>> supportPay) {
        this.supportPay = supportPay;
    }

    /**
     * Holds one ResponseTrade per order in the check, each with its own amounts, items and
     * packages.
     */
    public List<ResponseTrade> getTradelist() {
        return tradelist;
    }

    public void setTradelist(List<ResponseTrade> tradelist) {
        this.tradelist = tradelist;
    }

    public BigDecimal getDownpay() {
        return downpay;
    }

    public void setDownpay(BigDecimal downpay) {
        this.downpay = downpay;
    }

    public BigDecimal getInstalmentpay() {
        return instalmentpay;
    }

    public void setInstalmentpay(BigDecimal instalmentpay) {
        this.instalmentpay = instalmentpay;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * Names the random id field as the key, so two checks with identical contents still have
     * different key values unless setId copies one over.
     */
    @Override
    public String getPrimeKey() {
        return "id";
    }

}
