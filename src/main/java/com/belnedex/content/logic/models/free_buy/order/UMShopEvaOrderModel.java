/*
 * Loads the goods of one order that is awaiting evaluation. fetchEvaOrderGoods puts the order code
 * into a RequestOrderId and passes it to fetchByParam, and getData returns the ProductInfoV2 items
 * from select(). initDAO supplies UMShopEvaOrderDao.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.order.RequestOrderId;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopEvaOrderDao;

import java.util.List;

/**
 * 订单评价
 */
public class UMShopEvaOrderModel extends UMModel<ProductInfoV2> {

	/**
	 * 订单列表中待评价的订单
	 */
	public void fetchEvaOrderGoods(String orderCode) {
		RequestOrderId request = new RequestOrderId();
		request.setBelnedexOrderCode(orderCode);
		fetchByParam(request);
	}

	@Override
    protected IUMBaseDAO initDAO() {
        return new UMShopEvaOrderDao();
	}
	
	public List<ProductInfoV2> getData() {
		return select();
	}

}
