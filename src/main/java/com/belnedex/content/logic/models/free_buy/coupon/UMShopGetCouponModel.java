/*
 * Claims coupons with a RequestGetCouponList built by the caller and passed straight to
 * fetchByParam, then returns CouponCanGetList items through select.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponCanGetList;
import com.belnedex.common.content.beans.param.coupon.RequestGetCouponList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMShopGetCouponDao;

import java.util.List;

public class UMShopGetCouponModel extends UMModel<CouponCanGetList> {
	
	public void getCoupon(RequestGetCouponList request){
		// The request is used as given, so the caller must fill all of its fields.
		fetchByParam(request);
	}
	
	public List<CouponCanGetList> getData(){
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopGetCouponDao();
	}

}
