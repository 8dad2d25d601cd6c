/*
 * Holds comment counts for one product: a total, one count for each star level from 1 to 5, and
 * counts with pictures and follow-ups, along with sku and spu ids and names. getPrimeKey returns
 * "skuId", so the key comes from the caller and is null until set.
 */
package com.belnedex.common.content.beans.free_buy.evaluation;

import com.belnedex.common.content.beans.UMBaseContentData;

public class GoodsEvaSummary extends  UMBaseContentData{
    // 商品评论概览id-用skuId代替
    private String skuId;
    private String skuName; 
    /**
     * Not part of the key, so several summaries can share one spuId and still differ by skuId.
     */
    private String spuId;
    private String spuName; 
    //评论总数
    private int  commentNum; 
    //1星综合评论数 
    private int  comment1Num;
    //2星综合评论数 
    private int  comment2Num;
    //3星综合评论数 
    private int  comment3Num;
    //4星综合评论数 
    private int  comment4Num;
    //5星综合评论数 
    private int  comment5Num;
    //有图评论数  
    private int  havePicNum;
    //有图追评数
    private int  additionalNum;
    
    public String getSkuId() {
        return skuId;
    }
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
    public String getSkuName() {
        return skuName;
    }
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
    public String getSpuId() {
        return spuId;
    }
    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
    public String getSpuName() {
        return spuName;
    }
    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }
    /**
     * Returned as set, not summed from the star counts: with counts 1, 0, 2, 0, 5 the total could
     * still be set to 10, so callers must keep the two in step.
     */
    public int getCommentNum() {
        return commentNum;
    }
    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
    /**
     * The five star counts default to 0 and their setters accept any int, negatives included.
     */
    public int getComment1Num() {
        return comment1Num;
    }
    public void setComment1Num(int comment1Num) {
        this.comment1Num = comment1Num;
    }
    public int getComment2Num() {
        return comment2Num;
    }
    public void setComment2Num(int comment2Num) {
        this.comment2Num = comment2Num;
    }
    public int getComment3Num() {
        return comment3Num;
    }
    public void setComment3Num(int comment3Num) {
        this.comment3Num = comment3Num;
    }
    public int getComment4Num() {
        return comment4Num;
    }
    public void setComment4Num(int comment4Num) {
        this.comment4Num = comment4Num;
    }
    public int getComment5Num() {
        return comment5Num;
    }
    public void setComment5Num(int comment5Num) {
        this.comment5Num = comment5Num;
    }
    /**
     * Set on its own and not checked against commentNum, so it can exceed that total.
     */
    public int getHavePicNum() {
        return havePicNum;
    }
    public void setHavePicNum(int havePicNum) {
        this.havePicNum = havePicNum;
    }
    /**
     * Set on its own like havePicNum, with no link to the other counts.
     */
    public int getAdditionalNum() {
        return additionalNum;
    }
    public void setAdditionalNum(int additionalNum) {
        this.additionalNum = additionalNum;
    }
    /**
     * The key is the sku id, so two summaries with the same skuId share one key.
     */
    @Override
    public String getPrimeKey() {
        return "skuId";
    }
    
}
