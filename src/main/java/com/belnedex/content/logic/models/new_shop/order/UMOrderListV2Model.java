/*
 * Fetches one page of the order list, filtered by order type, and exposes it as OrderListInfoV2
 * items through getOrderListData. All of this runs on the shared instance from getInstance.
 */
package com.belnedex.content.logic.models.new_shop.order;

import com.belnedex.common.content.beans.new_shop.order.OrderListInfoV2;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.order.UMOrderListV2Dao;

import java.util.List;

//订单列表查询
public class UMOrderListV2Model extends UMModel<OrderListInfoV2> {
	
	private static UMOrderListV2Model mInstance;

	public synchronized static UMOrderListV2Model getInstance() {

		if (mInstance == null) {
			mInstance = new UMOrderListV2Model();
		}
		return mInstance;
	}

	// 获取订单列表
	public void fetchOrderList(int orderType, int pageIndex, int pageSize) {

		// Only orderType goes into the request object. pageIndex and pageSize are passed straight
		// to fetch(pageIndex, pageSize) and are never set on RequestOrderList.
		RequestOrderList parameter = new RequestOrderList();
		parameter.setOrderType(orderType);
		filter(parameter);
		fetch(pageIndex, pageSize);
	}
	
	public List<OrderListInfoV2> getOrderListData() {
		return select();
	}


	@Override
	protected IUMBaseDAO initDAO() {
		return new UMOrderListV2Dao();
	}

}
