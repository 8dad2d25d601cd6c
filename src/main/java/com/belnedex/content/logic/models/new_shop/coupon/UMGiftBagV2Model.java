/*
 * Loads gift-bag data with a plain fetch. getCouponData returns the loaded GiftBagV2 items through
 * select(), even though its name mentions coupons.
 */
package com.belnedex.content.logic.models.new_shop.coupon;

import com.belnedex.common.content.beans.new_shop.coupon.GiftBagV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.coupon.UMGiftBagV2Dao;

import java.util.List;

public class UMGiftBagV2Model extends UMModel<GiftBagV2> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMGiftBagV2Dao();
    }

    public void fetchGiftBag() {
        fetch();
    }

    public List<GiftBagV2> getCouponData() {
        return select();
    }
}
