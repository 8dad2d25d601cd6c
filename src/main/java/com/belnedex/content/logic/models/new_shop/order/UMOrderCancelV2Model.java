/*
 * Cancels an order by its belnedex order code, sending a RequestOrderCancel through update instead
 * of filter and fetch. The class has no result getter and no getInstance, so each caller
 * constructs its own model.
 */
package com.belnedex.content.logic.models.new_shop.order;

import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderCancel;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.order.UMOrderCancelV2Dao;

//撤销订单
public class UMOrderCancelV2Model extends UMModel {

	public void cancelOrder(String belnedexOrderCode) {
		
		RequestOrderCancel parameter = new RequestOrderCancel();
		parameter.setBelnedexOrderCode(belnedexOrderCode);
		update(parameter);
	}


	@Override
	protected IUMBaseDAO initDAO() {
		return new UMOrderCancelV2Dao();
	}

}
