/*
 * Holds counts of orders per status: unpaid, in progress, finished, and those waiting to ship, be
 * received or be commented on. Each counter is a plain int that defaults to 0, so an unset status
 * reads as zero orders rather than as missing.
 */
package com.belnedex.common.content.beans.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * Description : 订单状态统计
 */
public class OrderStatistics extends UMBaseContentData {
    private String id;
    private int unpaid;
    private int inprogress;
    private int finishd;
    private int waitShipped;
    private int waitReceipt;
    private int waitComment;

    {
        // Each instance gets a random UUID as its key value, and this class has no getter or
        // setter for it.
        this.id = UUID.randomUUID().toString();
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

    public int getFinishd() {
        return finishd;
    }

    public void setFinishd(int finishd) {
        this.finishd = finishd;
    }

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

    @Override
    public String getPrimeKey() {
        return "id";
    }

}
