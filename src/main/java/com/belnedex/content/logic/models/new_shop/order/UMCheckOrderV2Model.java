/*
 * Sends an order check built from the receiver, trade items, coupon ids and two kid ids, and reads
 * back CheckOrderInfoV2 results. checkOrder sets a timeout of 30 * 1000 = 30000 and fills a
 * RequestOrderCheck. It then derives the Yiguo order type from yiguoKidId and passes the request
 * through filter before fetch. getCheckOrderResult reads the outcome through select, and every
 * caller shares the instance from getInstance.
 */
package com.belnedex.content.logic.models.new_shop.order;

import com.belnedex.common.content.beans.new_shop.order.CheckOrderInfoV2;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderCheck;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderProductItem;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderReceiver;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.dao.new_shop.order.UMOrderCheckV2Dao;

import java.util.List;

//确认订单
public class UMCheckOrderV2Model extends UMModel<CheckOrderInfoV2> {

	private static UMCheckOrderV2Model mInstance;

	public synchronized static UMCheckOrderV2Model getInstance() {

		if (mInstance == null) {
			mInstance = new UMCheckOrderV2Model();
		}
		return mInstance;
	}

	public void checkOrder(RequestOrderReceiver receiver, List<RequestOrderProductItem> tradeItemList, 
				List<String> couponIdList, String yiguoKidId, int belnedexUserKidId) {
		
		//设置单个action超时时间
		setTimeOutMsg(30 * 1000);
		
		// A new request object is built on each call, so no field carries over from an earlier
		// check.
		RequestOrderCheck parameter = new RequestOrderCheck();
		parameter.setReceiver(receiver);
		parameter.setTradeItemList(tradeItemList);
		parameter.setCouponIdList(couponIdList);
		parameter.setYiguoKidId(yiguoKidId);
		parameter.setBelnedexUserKidId(belnedexUserKidId);
		// The order type is derived rather than passed in: an empty yiguoKidId gives 0, and any
		// non-empty id such as "K1" gives 1.
		if(StringUtils.isEmpty(yiguoKidId)){
			parameter.setYiguoOrderType(0);
		}else{
			parameter.setYiguoOrderType(1);
		}
		// filter must come before fetch, because fetch takes no parameter of its own.
		filter(parameter);
		fetch();
	}
	
	public List<CheckOrderInfoV2> getCheckOrderResult() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMOrderCheckV2Dao();
	}
}
