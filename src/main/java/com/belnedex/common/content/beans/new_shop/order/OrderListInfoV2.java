/*
 * Holds one order list response: int counts named after order states (unpaid, inprogress,
 * finished, waitShipped, waitReceipt, waitComment) and a total in all, next to a list of
 * OrderInfoV2 entries. Each field is read and written through plain accessors. Counts default to 0
 * and the list to null until set. The key named by getPrimeKey is the id field, which starts as a
 * fresh random UUID for each instance.
 */
package com.belnedex.common.content.beans.new_shop.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

/**
 * 优我订单列表返回实体类
 * <p>
 * </p>
 */
public class OrderListInfoV2 extends UMBaseContentData {
    /**
     * Random UUID string made at construction, so each new instance has a distinct key value
     * unless setId replaces it.
     */
    private String id = UUID.randomUUID().toString();
    private int unpaid;
    private int inprogress;
    private int finished;
    private int all;
    private int waitComment;
    private int waitReceipt;
    private int waitShipped;
    /**
     * Stays null until setOrderList is called. The getter returns the same list object, so changes
     * a caller makes to it are seen here too.
     */
    private List<OrderInfoV2> orderList;

    public int getWaitShipped() {
        return waitShipped;
    }

    public void setWaitShipped(int waitShipped) {
        this.waitShipped = waitShipped;
    }

    public int getWaitReceipt() {
        return waitReceipt;
    }

    public void setWaitReceipt(int waitReceipt) {
        this.waitReceipt = waitReceipt;
    }

    public int getWaitComment() {
        return waitComment;
    }

    public void setWaitComment(int waitComment) {
        this.waitComment = waitComment;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(int unpaid) {
        this.unpaid = unpaid;
    }

    public int getInprogress() {
        return inprogress;
    }

    public void setInprogress(int inprogress) {
        this.inprogress = inprogress;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public List<OrderInfoV2> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderInfoV2> orderList) {
        this.orderList = orderList;
    }

    @Override
    public String getPrimeKey() {
        // Returns the field name "id", not its value. The key value is whatever getId holds.
        return "id";
    }
}
