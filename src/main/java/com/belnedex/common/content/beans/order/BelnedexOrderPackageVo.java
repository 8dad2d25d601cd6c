/*
 * Describes one order package as a serializable bean: its id, its postage and the items it holds.
 * getPrimeKey names packageId.
 */
package com.belnedex.common.content.beans.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 和一号店订单包裹 相关的包裹商品信息
 * 
 */
public class BelnedexOrderPackageVo extends UMBaseContentData implements Serializable {

    private static final long serialVersionUID = 1L;

    // 包裹快递信息
    private BigDecimal packagePostFee; // 包裹邮费

    private Integer packageId;// 包裹id

    /**
     * Declared as a raw List, so the element type is not checked at compile time and callers must
     * cast what they read.
     */
    private List tradeItemList; // 包裹中的产品信息

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    /**
     * Postage is returned as stored, without the two-decimal rounding the price beans apply, and
     * is null until set.
     */
    public BigDecimal getPackagePostFee() {
        return packagePostFee;
    }

    public void setPackagePostFee(BigDecimal packagePostFee) {
        this.packagePostFee = packagePostFee;
    }

    public List getTradeItemList() {
        return tradeItemList;
    }

    public void setTradeItemList(List tradeItemList) {
        this.tradeItemList = tradeItemList;
    }

    @Override
    public String getPrimeKey() {
        return "packageId";
    }
}
