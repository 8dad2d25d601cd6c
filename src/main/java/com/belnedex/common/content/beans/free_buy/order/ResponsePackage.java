/*
 * Describes one shipping package inside a trade: its id, the postage charged for it and the trade
 * items it contains. Like ResponseTrade, which holds a list of these, it implements Serializable.
 */
package com.belnedex.common.content.beans.free_buy.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponsePackage implements Serializable {
    /**
     * 包裹id
     */
    private String packageId;
    /**
     * Holds the raw fee. Unlike the OneKeyBuyOrderInfo getters, it is neither rounded nor
     * defaulted, so null means no value was set.
     */
    private BigDecimal packagePostFee;
    private List<ResponseTradeItem> tradeItemList;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public BigDecimal getPackagePostFee() {
        return packagePostFee;
    }

    public void setPackagePostFee(BigDecimal packagePostFee) {
        this.packagePostFee = packagePostFee;
    }

    public List<ResponseTradeItem> getTradeItemList() {
        return tradeItemList;
    }

    public void setTradeItemList(List<ResponseTradeItem> tradeItemList) {
        this.tradeItemList = tradeItemList;
    }
}
