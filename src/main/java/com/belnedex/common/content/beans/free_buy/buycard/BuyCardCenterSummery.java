/*
 * Pairs a rule id with a remaining point balance and the matching BuyCardRule, with ruleId as its
 * prime key.
 */
package com.belnedex.common.content.beans.free_buy.buycard;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;

public class BuyCardCenterSummery extends UMBaseContentData {

    private String ruleId;

    /**
     * Exact decimal value; compare with compareTo, since equals treats 2.0 and 2.00 as different.
     */
    private BigDecimal remanentPoints;

    private BuyCardRule shoppingCardRule;

    /**
     * @return the ruleId
     */
    public String getRuleId() {
        return ruleId;
    }

    /**
     * @param ruleId
     *            the ruleId to set
     */
    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public BigDecimal getRemanentPoints() {
        return remanentPoints;
    }

    public void setRemanentPoints(BigDecimal remanentPoints) {
        this.remanentPoints = remanentPoints;
    }

    public BuyCardRule getShoppingCardRule() {
        return shoppingCardRule;
    }

    public void setShoppingCardRule(BuyCardRule shoppingCardRule) {
        this.shoppingCardRule = shoppingCardRule;
    }

    @Override
    public String getPrimeKey() {
        // Ordering by prime key follows ruleId text, not number, so "10" sorts before "9", and a
        // null ruleId counts as "".
        return "ruleId";
    }

}
