/*
 * Describes a user evaluation list query. It holds sku, spu and order id strings, a client type,
 * optional flags for additional content and pictures, a comment level and a sort type. Each field
 * has a plain getter and setter. The field names match RequestGoodsEvaDetail's, but sortType here
 * is a Boolean.
 */
package com.belnedex.common.content.beans.param.free_buy.evaluation;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestUserEvaList extends UMBaseParam {
    private String skuId;
    private String spuId;
    private String orderId;
    /**
     * Primitive ints such as clientType and commentLevel read as zero when never set.
     */
    private int clientType;
    /**
     * Boxed Boolean, like havePic, so null means the flag was never set and is distinct from
     * false.
     */
    private Boolean haveAdditional;
    private Boolean havePic;
    private int commentLevel;
    /**
     * A nullable Boolean here, while the goods detail query declares sortType as an int, so
     * callers must set it differently for each.
     */
    private Boolean sortType;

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

    public Boolean getSortType() {
        return sortType;
    }

    public void setSortType(Boolean sortType) {
        this.sortType = sortType;
    }
}
