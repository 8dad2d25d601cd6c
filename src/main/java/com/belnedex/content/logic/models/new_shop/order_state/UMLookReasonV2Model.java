/*
 * Looks up why an order failed, keyed by its belnedex order code, and exposes the reply as
 * FailReasonV2 items. lookReason sends the request in one fetchByParam call, and getData then
 * reads it through select. No shared instance is kept, so each caller makes its own.
 */
package com.belnedex.content.logic.models.new_shop.order_state;

import com.belnedex.common.content.beans.new_shop.order.FailReasonV2;
import com.belnedex.common.content.beans.param.new_shop.order_state.RequestLookReason;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.order_state.UMLookReasonV2Dao;

import java.util.List;

//查看失败原因
public class UMLookReasonV2Model extends UMModel<FailReasonV2> {

	//查看失败原因
	public void lookReason(String belnedexOrderCode) {
		RequestLookReason parameter = new RequestLookReason();
		parameter.setBelnedexOrderCode(belnedexOrderCode);
		fetchByParam(parameter);
	}
	
	public List<FailReasonV2> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMLookReasonV2Dao();
	}

}
