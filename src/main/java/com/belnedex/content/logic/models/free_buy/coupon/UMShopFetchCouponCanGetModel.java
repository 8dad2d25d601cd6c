/*
 * Loads the coupons that can be claimed with a parameterless fetch and returns them as
 * CouponCanGetList items through select.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponCanGetList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMShopFetchCouponCanGetDao;

import java.util.List;

public class UMShopFetchCouponCanGetModel extends UMModel<CouponCanGetList> {
	
	public void fetchCouponCanGet(){
		fetch();
	}
	
	public List<CouponCanGetList> getData(){
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchCouponCanGetDao();
	}
}
