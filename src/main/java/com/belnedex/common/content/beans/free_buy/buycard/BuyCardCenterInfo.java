/*
 * Bundles card data under a user id: the rule list, change records, per-rule detail and merged
 * summary lists, a remaining point balance and one latest record. Fields are set and read through
 * plain accessors with no checks between them, and a random id serves as the prime key.
 */
package com.belnedex.common.content.beans.free_buy.buycard;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public class BuyCardCenterInfo extends UMBaseContentData {

    /**
     * Each instance gets a new random UUID and there is no setter for it, so every object keeps
     * its own distinct id.
     */
    private String id = UUID.randomUUID().toString();

    private List<BuyCardRule> allRuleVOs;

    private String userId;

    /**
     * Because this is a boxed Integer, null stands for no value, and unboxing it to int while null
     * throws NullPointerException.
     */
    private Integer remark;

    private List<BuyCarRecord> shoppingCardChangeList;

    private String ruleAlias;

    private String ruleId;

    private List<BuyCardInfo> subDetailList;

    /**
     * BigDecimal keeps exact decimal points; compare values with compareTo, because equals also
     * checks scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal remanentPoints;

    /**
     * This is stored on its own, and nothing here keeps it in step with shoppingCardChangeList.
     */
    private BuyCarRecord newestARecord;

    /**
     * Holds BuyCardCenterSummery entries, each with its own ruleId and balance, separate from the
     * single ruleId and balance on this object.
     */
    private List<BuyCardCenterSummery> mergeDetailList;

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<BuyCardRule> getAllRuleVOs() {
        return allRuleVOs;
    }

    public void setAllRuleVOs(List<BuyCardRule> allRuleVOs) {
        this.allRuleVOs = allRuleVOs;
    }

    public Integer getRemark() {
        return remark;
    }

    public void setRemark(Integer remark) {
        this.remark = remark;
    }

    public List<BuyCarRecord> getShoppingCardChangeList() {
        return shoppingCardChangeList;
    }

    public void setShoppingCardChangeList(List<BuyCarRecord> shoppingCardChangeList) {
        this.shoppingCardChangeList = shoppingCardChangeList;
    }

    public String getRuleAlias() {
        return ruleAlias;
    }

    public void setRuleAlias(String ruleAlias) {
        this.ruleAlias = ruleAlias;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public List<BuyCardInfo> getSubDetailList() {
        return subDetailList;
    }

    public void setSubDetailList(List<BuyCardInfo> subDetailList) {
        this.subDetailList = subDetailList;
    }

    public BigDecimal getRemanentPoints() {
        return remanentPoints;
    }

    public void setRemanentPoints(BigDecimal remanentPoints) {
        this.remanentPoints = remanentPoints;
    }

    public BuyCarRecord getNewestARecord() {
        return newestARecord;
    }

    public void setNewestARecord(BuyCarRecord newestARecord) {
        this.newestARecord = newestARecord;
    }

    public List<BuyCardCenterSummery> getMergeDetailList() {
        return mergeDetailList;
    }

    public void setMergeDetailList(List<BuyCardCenterSummery> mergeDetailList) {
        this.mergeDetailList = mergeDetailList;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }

}
