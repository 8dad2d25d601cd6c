/*
 * Pairs a product's list of comment tags with its comment summary under a random UUID key made per
 * instance.
 */
package com.belnedex.common.content.beans.free_buy.evaluation;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

/**
 *  商品所有标签详情  
 */

public class GoodsEvaDetail extends UMBaseContentData {
    
    /**
     * Generated once per object; getPrimeKey returns the name "id", not this value.
     */
    private String  id = UUID.randomUUID().toString();

    // 标签
    private List<GoodsEvaTag>   productCommentTagList;

    // 评价概览
    private GoodsEvaSummary productCommentSummary;

    public List<GoodsEvaTag> getProductCommentTagList() {
        return productCommentTagList;
    }

    public void setProductCommentTagList(List<GoodsEvaTag> productCommentTagList) {
        this.productCommentTagList = productCommentTagList;
    }

    /**
     * The summary has its own key, its skuId, which is separate from this object's UUID.
     */
    public GoodsEvaSummary getProductCommentSummary() {
        return productCommentSummary;
    }

    public void setProductCommentSummary(GoodsEvaSummary productCommentSummary) {
        this.productCommentSummary = productCommentSummary;
    }

    @Override
    public String getPrimeKey() {
        return "id";  
    }

}
