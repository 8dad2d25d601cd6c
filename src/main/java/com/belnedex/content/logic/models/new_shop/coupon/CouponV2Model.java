/*
 * Loads the user's coupons. fetchCoupon starts a plain fetch and getCouponData returns the loaded
 * items through select(). lookCoupon sends an update with no parameter object.
 */
package com.belnedex.content.logic.models.new_shop.coupon;

import com.belnedex.common.content.beans.new_shop.coupon.CouponV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.coupon.CouponV2Dao;

import java.util.List;

public class CouponV2Model extends UMModel<CouponV2> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new CouponV2Dao();
    }

    /**
     * 获取优惠卷
     */
    public void fetchCoupon() {
        fetch();
    }

    public void lookCoupon() {
        // The update carries a null parameter, so no coupon ID or other detail goes with it.
        updateByParam(null);
    }

    public List<CouponV2> getCouponData() {
        return select();
    }


}
