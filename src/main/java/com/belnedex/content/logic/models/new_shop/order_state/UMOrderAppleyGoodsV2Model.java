/*
 * Sends the belnedex order code together with a reason in a RequestAppleyGoods through update,
 * which UMOrderAppleyGoodsV2Dao handles. There is no result getter and no shared instance, so
 * callers construct the model themselves.
 */
package com.belnedex.content.logic.models.new_shop.order_state;

import com.belnedex.common.content.beans.param.new_shop.order_state.RequestAppleyGoods;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.order_state.UMOrderAppleyGoodsV2Dao;

//申请退货或换货
public class UMOrderAppleyGoodsV2Model extends UMModel {

	public void appleyGoods(String belnedexOrderCode,String reason) {
		RequestAppleyGoods parameter = new RequestAppleyGoods();
		parameter.setReason(reason);
		parameter.setBelnedexOrderCode(belnedexOrderCode);
		update(parameter);
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMOrderAppleyGoodsV2Dao();
	}

}
