/*
 * Sends a RequestAppleyMoney holding the belnedex order code and a reason through update, which
 * UMOrderAppleyMoneyV2Dao handles. No result list is read back and no shared instance is kept, so
 * each caller creates its own model.
 */
package com.belnedex.content.logic.models.new_shop.order_state;

import com.belnedex.common.content.beans.param.new_shop.order_state.RequestAppleyMoney;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.order_state.UMOrderAppleyMoneyV2Dao;

//申请退款
public class UMOrderAppleyMoneyV2Model extends UMModel {


	public void apleyMoney(String belnedexOrderCode,String reason){//申请退款
		RequestAppleyMoney parameter = new RequestAppleyMoney();
		parameter.setBelnedexOrderCode(belnedexOrderCode);
		parameter.setReason(reason);
		update(parameter);
	} 

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMOrderAppleyMoneyV2Dao();
	}

}
