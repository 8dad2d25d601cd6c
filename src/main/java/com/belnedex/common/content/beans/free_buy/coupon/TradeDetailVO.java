/*
 * Describes one order: two order codes, a source, creation and update times as Long values, and a
 * list of product snapshots. Unlike the UUID-keyed beans it makes no id itself, so its key is
 * whatever the caller sets in belnedexOrderCode, and it stays null until then.
 */
package com.belnedex.common.content.beans.free_buy.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class TradeDetailVO extends UMBaseContentData{

    /**
     * Kept apart from belnedexOrderCode; only the latter is the key.
     */
    private String orderCode;
    //入驻方商户简称
    private String source;
    //订单创建时间
    private Long orderCreateTime;
    //订单更新时间
    private Long orderUpdateTime;

    /**
     * Has no default value, so it is null until setBelnedexOrderCode is called.
     */
    private String belnedexOrderCode;
    
    /**
     * The setter stores the given list reference, so later changes to that list show here.
     */
    private List<OrderProductSnapshotVO> orderProductSnapshotList;

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * May return null when unset; unboxing that into a long throws NullPointerException.
     */
    public Long getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(Long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    /**
     * As with the creation time, null is possible, and nothing checks that it is not earlier than
     * the creation time.
     */
    public Long getOrderUpdateTime() {
        return orderUpdateTime;
    }

    public void setOrderUpdateTime(Long orderUpdateTime) {
        this.orderUpdateTime = orderUpdateTime;
    }

    public List<OrderProductSnapshotVO> getOrderProductSnapshotList() {
        return orderProductSnapshotList;
    }

    public void setOrderProductSnapshotList(List<OrderProductSnapshotVO> orderProductSnapshotList) {
        this.orderProductSnapshotList = orderProductSnapshotList;
    }

    @Override
    public String getPrimeKey() {
        // Must match the field name belnedexOrderCode exactly.
        return "belnedexOrderCode";
    }

}
