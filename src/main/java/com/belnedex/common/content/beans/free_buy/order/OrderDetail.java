/*
 * Describes one order in detail: store id, order codes and group id, creation time, the product,
 * postage and payment amounts, the receiver and a list of Order entries. Every accessor passes
 * values through unchanged, so amounts are neither rounded nor defaulted and may be null. Unlike
 * the other order records here that extend UMBaseContentData, it has no generated id; its key is
 * the order-code field named by getPrimeKey.
 */
package com.belnedex.common.content.beans.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.new_shop.order.ReceiverV2;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description : 订单详情
 */
public class OrderDetail extends UMBaseContentData {
    /**
     * 店铺id
     */
    private String source;
    /**
     * 主键
     */
    private String belnedexOrderCode;
    /**
     * 订单组id
     */
    private String orderGroupId;
    /**
     * The field name OrderCode differs in case from its bean property orderCode, so code that
     * reads fields by name sees OrderCode. The setter assigns it without this because the
     * parameter name differs in case.
     */
    private String OrderCode;
    /**
     * createTime is kept as text, and no format is parsed or checked here.
     */
    private String createTime;
    private BigDecimal productAmount;
    private BigDecimal postAmount;
    private BigDecimal paymentAmount;
    private ReceiverV2 receiver;
    private List<Order> orderList;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public void setOrderGroupId(String orderGroupId) {
        this.orderGroupId = orderGroupId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public BigDecimal getPostAmount() {
        return postAmount;
    }

    public void setPostAmount(BigDecimal postAmount) {
        this.postAmount = postAmount;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public ReceiverV2 getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverV2 receiver) {
        this.receiver = receiver;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    /**
     * Keyed by belnedexOrderCode; a detail without that code has no usable key.
     */
    @Override
    public String getPrimeKey() {
        return "belnedexOrderCode";
    }

}
