/*
 * Carries the result of submitting an order: a generated id, the order group id and code, creation
 * date, receiver, allowed payment types and instalment data. It holds the same order fields as
 * OneKeyBuyOrderInfo, without the transaction string, the payment amount, or the cash and online
 * amounts with their postage parts. Its getters return stored values unchanged, so downAmount and
 * instalmentAmount stay null when unset rather than reading as 0.00.
 */
package com.belnedex.common.content.beans.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.new_shop.order.ReceiverV2;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public class ResponseSubmitOrder extends UMBaseContentData {

    private String id;
    /**
     * 订单组id
     */
    private String orderGroupId;
    private String belnedexOrderCode;
    private String orderCreateDate;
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

    {
        // Set per instance before any constructor body runs. getPrimeKey names this field, and
        // setId can replace the random value.
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ReceiverV2 getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverV2 receiver) {
        this.receiver = receiver;
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public void setOrderGroupId(String orderGroupId) {
        this.orderGroupId = orderGroupId;
    }

    /**
     * Returned as stored, so callers must handle null and unrounded scale themselves.
     */
    public BigDecimal getDownAmount() {
        return downAmount;
    }

    public void setDownAmount(BigDecimal downAmount) {
        this.downAmount = downAmount;
    }

    public BigDecimal getInstalmentAmount() {
        return instalmentAmount;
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

    public List<Integer> getPayType() {
        return payType;
    }

    public void setPayType(List<Integer> payType) {
        this.payType = payType;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }

}
