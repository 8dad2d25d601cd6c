/*
 * Builds the full coupon-use request for an order from coupon ids, shopping-card ids, trade items,
 * a receiver and a shopping-card flag. It sends the request with fetchByParam and returns
 * CouponListData through select.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponListData;
import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.coupon.RequestFetchUseCouponList;
import com.belnedex.common.content.beans.param.order.RequestReceiver;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMShopFetchUseCouponListDao;

import java.util.List;

public class UMShopFetchUseCouponListModel extends UMModel<CouponListData> {
	
	public void fetchUseCouponList(List<String> couponIdList,
			List<String> shoppingCardIdList,
			List<ProductInfoV2> tradeItemList, RequestReceiver receiver,
			boolean useShoppingCard){
		RequestFetchUseCouponList requestFetchUseCouponList = new RequestFetchUseCouponList();
		requestFetchUseCouponList.setCouponIdList(couponIdList);
		requestFetchUseCouponList.setShoppingCardIdList(shoppingCardIdList);
		requestFetchUseCouponList.setTradeItemList(tradeItemList);
		// Order source is fixed to the string "0" instead of being taken from the caller, so every
		// request from this model carries that value.
		requestFetchUseCouponList.setOrderSource("0");
		requestFetchUseCouponList.setReceiver(receiver);
		requestFetchUseCouponList.setUseShoppingCard(useShoppingCard);
		fetchByParam(requestFetchUseCouponList);
	}
	
	public List<CouponListData> getData(){
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchUseCouponListDao();
	}

}
