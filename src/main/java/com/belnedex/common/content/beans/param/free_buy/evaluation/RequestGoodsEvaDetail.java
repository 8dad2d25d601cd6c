/*
 * Describes a goods evaluation query. It holds sku, spu and order id strings, a client type, two
 * optional flags for additional content and pictures, a comment level and a sort type. Each field
 * has a plain getter and setter. Its fields match RequestUserEvaList's, except that sortType here
 * is an int.
 */
package com.belnedex.common.content.beans.param.free_buy.evaluation;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestGoodsEvaDetail extends UMBaseParam {
    private String skuId;
    private String spuId;
    private String orderId;
    /**
     * Primitive ints such as clientType, commentLevel and sortType read as zero when never set.
     */
    private int clientType;
    /**
     * Boxed Boolean, like havePic, so each flag has three states: true, false, or null when never
     * set.
     */
    private Boolean haveAdditional;
    private Boolean havePic;
    private int commentLevel;
    /**
     * An int here, while RequestUserEvaList declares sortType as a Boolean.
     */
    private int sortType;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public Boolean getHaveAdditional() {
        return haveAdditional;
    }

    public void setHaveAdditional(Boolean haveAdditional) {
        this.haveAdditional = haveAdditional;
    }

    public Boolean getHavePic() {
        return havePic;
    }

    public void setHavePic(Boolean havePic) {
        this.havePic = havePic;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
