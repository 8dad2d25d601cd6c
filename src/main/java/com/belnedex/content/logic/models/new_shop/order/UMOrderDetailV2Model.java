/*
 * Fetches the details of one order, keyed only by its belnedex order code, and exposes them as
 * OrderDetailInfoV2 items. fetchOrderDetail hands the request to filter and then calls fetch.
 * getOrderDetailData reads the outcome through select on the single model returned by getInstance.
 */
package com.belnedex.content.logic.models.new_shop.order;

import com.belnedex.common.content.beans.new_shop.order.OrderDetailInfoV2;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderDetail;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.order.UMOrderDetailV2Dao;

import java.util.List;

//订单详情
public class UMOrderDetailV2Model extends UMModel<OrderDetailInfoV2> {

	private static UMOrderDetailV2Model mInstance;

	public synchronized static UMOrderDetailV2Model getInstance() {

		if (mInstance == null) {
			mInstance = new UMOrderDetailV2Model();
		}
		return mInstance;
	}
	// 获取订单详情
	public void fetchOrderDetail(String belnedexOrderCode) {

		RequestOrderDetail parameter = new RequestOrderDetail();
		parameter.setBelnedexOrderCode(belnedexOrderCode);
		filter(parameter);
		fetch();
	}
	
	/**
	 * Call this after fetchOrderDetail, since it only delegates to select.
	 */
	public List<OrderDetailInfoV2> getOrderDetailData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMOrderDetailV2Dao();
	}

}
