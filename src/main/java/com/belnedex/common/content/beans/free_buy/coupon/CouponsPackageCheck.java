/*
 * Carries one boolean result of a check, with no id field of its own declared here.
 */
package com.belnedex.common.content.beans.free_buy.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * API卡券核销状态
 */
public class CouponsPackageCheck extends  UMBaseContentData{
   
    /**
     * Primitive, so an unset result reads false, the same as a failed check.
     */
    private boolean checkResult;

    public boolean isCheckResult() {
        return checkResult;
    }

    public void setCheckResult(boolean checkResult) {
        this.checkResult = checkResult;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }
    
}
