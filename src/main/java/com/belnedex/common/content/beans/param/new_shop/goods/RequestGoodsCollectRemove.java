/*
 * Carries the list of products to take out of the favourites as a request body. The list can be
 * given through the one-argument constructor, or through the setter after the no-argument one.
 */
package com.belnedex.common.content.beans.param.new_shop.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 取消收藏参数
 */
public class RequestGoodsCollectRemove extends UMBaseParam {
    /**
     * Stored by reference exactly as passed. No copy or null check is made, so a null or empty
     * list reaches the reader unchanged.
     */
    private List<RequestGoodsCollectOperate> productList;

    public RequestGoodsCollectRemove() {
    }

    public RequestGoodsCollectRemove(List<RequestGoodsCollectOperate> productList) {
        this.productList = productList;
    }

    public List<RequestGoodsCollectOperate> getProductList() {
        return productList;
    }

    public void setProductList(List<RequestGoodsCollectOperate> productList) {
        this.productList = productList;
    }
}
