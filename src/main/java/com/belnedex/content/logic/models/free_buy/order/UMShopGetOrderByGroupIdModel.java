/*
 * Loads the detail of a parent order identified by its group id. getOrderDetail returns nothing:
 * it hands a RequestGetOrderByGroupId to fetchByParam, and the OrderDetailInfoV2 results are read
 * later through getData, which calls select(). initDAO supplies UMShopGetOrderByGroupIdDao.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.new_shop.order.OrderDetailInfoV2;
import com.belnedex.common.content.beans.param.free_buy.order.RequestGetOrderByGroupId;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopGetOrderByGroupIdDao;

import java.util.List;

/**
 * 
 * 获取父订单详情
 *
 */
public class UMShopGetOrderByGroupIdModel extends UMModel<OrderDetailInfoV2> {
	
	/**
	 * 获取父订单详情
	 * @param orderGroupId
	 */
	public void getOrderDetail(String orderGroupId) {
		RequestGetOrderByGroupId request = new RequestGetOrderByGroupId();
		request.setOrderGroupId(orderGroupId);

		fetchByParam(request);
	}

	@Override
    protected IUMBaseDAO initDAO() {
        return new UMShopGetOrderByGroupIdDao();
	}

	public List<OrderDetailInfoV2> getData() {
		return select();
	}

}
