/*
 * Gathers four ways to load coupon lists into one CouponListData model. The history load uses the
 * parameterless fetch. The other three pass a coupon-info request, a use-list request or a
 * filtered-list request to fetchByParam. Whichever load ran, getData reads the result through
 * select.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponListData;
import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.coupon.RequestFetchCouponInfo;
import com.belnedex.common.content.beans.param.coupon.RequestFetchCouponList;
import com.belnedex.common.content.beans.param.coupon.RequestFetchUseCouponList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMShopFetchCouponListDao;

import java.util.List;

public class UMShopFetchCouponListModel extends UMModel<CouponListData> {
	
	public void fetchCouponHistory(){
		fetch();
	}
	
	public void fetchCouponInfo(String id){
		RequestFetchCouponInfo requestFetchCouponInfo = new RequestFetchCouponInfo();
		requestFetchCouponInfo.setId(id);
		fetchByParam(requestFetchCouponInfo);
	}
	
	public void fetchUseCouponList(List<ProductInfoV2> tradeItemList){
		// Only the trade items are set; coupon ids, card ids, receiver and order source stay
		// unset, unlike the fuller request built in UMShopFetchUseCouponListModel.
		RequestFetchUseCouponList requestFetchUseCouponList = new RequestFetchUseCouponList();
		requestFetchUseCouponList.setTradeItemList(tradeItemList);
		fetchByParam(requestFetchUseCouponList);
	}
	
	/**
	 * Boxed Integer status and combine let callers pass null, which is handed to the request as
	 * is.
	 */
	public void fetchCouponList(Integer status,Integer combine,String source){
		RequestFetchCouponList requestFetchCouponList = new RequestFetchCouponList();
		requestFetchCouponList.setStatus(status);
		requestFetchCouponList.setCombine(combine);
		requestFetchCouponList.setSource(source);
		fetchByParam(requestFetchCouponList);
	}
	
	public List<CouponListData> getData(){
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchCouponListDao();
	}
	
}
