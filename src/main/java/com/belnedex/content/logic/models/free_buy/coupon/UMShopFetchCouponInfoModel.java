/*
 * Returns CouponInfo records through select from a model whose DAO is a UMShopFetchCouponInfoDao
 * created in initDAO.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMShopFetchCouponInfoDao;

import java.util.List;

public class UMShopFetchCouponInfoModel extends UMModel<CouponInfo> {
	
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchCouponInfoDao();
	}

	public void fetchCouponInfo(){
		
	}
	
	public List<CouponInfo> getData(){
		return select();
	}

}
