/*
 * Loads the coupons that can be used and returns them as CouponCanUseData through select, backed
 * by UMShopFetchCouponCanUseDao.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponCanUseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMShopFetchCouponCanUseDao;

import java.util.List;

public class UMShopFetchCouponCanUseModel extends UMModel<CouponCanUseData> {
	
	public void fetchCouponCanUse(){
		// A bare UMBaseParam with no extra fields goes to fetchByParam, in place of the
		// parameterless fetch that sibling models use.
		UMBaseParam couponCanUseParam = new UMBaseParam();
		fetchByParam(couponCanUseParam);
	}
	
	public List<CouponCanUseData> getData(){
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchCouponCanUseDao();
	}

}
