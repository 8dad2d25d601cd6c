/*
 * Fetches one coupon package: fetchCouponPackage wraps the pack id in a RequestFetchCouponPackage
 * for fetchByParam, and getData returns CouponPackageInfo items through select, backed by
 * UMCouponPackageDao.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponPackageInfo;
import com.belnedex.common.content.beans.param.coupon.RequestFetchCouponPackage;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMCouponPackageDao;

import java.util.List;

public class UMCouponPackageModel extends UMModel<CouponPackageInfo>{
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMCouponPackageDao();
	}
	public List<CouponPackageInfo> getData(){
		return select();
	}
	
	public void fetchCouponPackage(int packId){
		RequestFetchCouponPackage rfcp  = new RequestFetchCouponPackage();
		rfcp.setPackId(packId);
		fetchByParam(rfcp);
	}
}
