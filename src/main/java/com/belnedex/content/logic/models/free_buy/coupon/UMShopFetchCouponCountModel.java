/*
 * Loads a coupon count with a parameterless fetch and returns the CouponCount records through
 * select, using UMShopFetchCouponCountDao.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponCount;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMShopFetchCouponCountDao;

import java.util.List;

public class UMShopFetchCouponCountModel extends UMModel<CouponCount> {

	public void fetchCouponCount(){
		fetch();
	}
	
	public List<CouponCount> getData(){
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchCouponCountDao();
	}

}
