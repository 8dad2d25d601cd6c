/*
 * Checks a coupon package by id: couponPackageCheck sends a RequestFetchCouponPackageCheck through
 * fetchByParam, and getData returns CouponsPackageCheck results through select, served by
 * UMCouponPackageCheckDao.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponsPackageCheck;
import com.belnedex.common.content.beans.param.coupon.RequestFetchCouponPackageCheck;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMCouponPackageCheckDao;

import java.util.List;

public class UMCouponPackageCheckModel extends UMModel<CouponsPackageCheck>{
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMCouponPackageCheckDao();
	}
	public List<CouponsPackageCheck> getData(){
		return select();
	}
	
	
	public void couponPackageCheck(int packId){
		RequestFetchCouponPackageCheck rfpc= new RequestFetchCouponPackageCheck();
		rfpc.setPackId(packId);
		fetchByParam(rfpc);
	}
}
