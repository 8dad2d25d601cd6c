/*
 * Fetches order counts. getOrderCounts takes no arguments and sends a RequestOrderNumber through
 * fetchByParam, with access source 2 as the only field set. getData returns the OrderStatistics
 * results from select(), and UMShopStatisticsOrderDao is the DAO.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.free_buy.order.OrderStatistics;
import com.belnedex.common.content.beans.param.free_buy.order.RequestOrderNumber;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopStatisticsOrderDao;

import java.util.List;

/**
 *
 * 统计订单数目
 *
 */
public class UMShopStatisticsOrderModel extends UMModel<OrderStatistics> {

	public void getOrderCounts(){
        RequestOrderNumber requestOrderNumber = new RequestOrderNumber();
        requestOrderNumber.setAccessSource(2);
        fetchByParam(requestOrderNumber);
    }

	@Override
    protected IUMBaseDAO initDAO() {
        return new UMShopStatisticsOrderDao();
	}
	
	public List<OrderStatistics> getData() {
		return select();
	}

}
