/*
 * Confirms receipt of an order by its belnedex order code, sending a RequestOrderConfirmReceipt
 * through update. The class extends raw UMModel and has no result getter and no shared instance,
 * so each caller constructs it.
 */
package com.belnedex.content.logic.models.new_shop.order;

import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderConfirmReceipt;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.order.UMOrderConfirmReceiptV2Dao;

//确认收货
public class UMOrderConfirmReceiptV2Model extends UMModel {

	public void confirmReceipt(String belnedexOrderCode){
		RequestOrderConfirmReceipt parameter = new RequestOrderConfirmReceipt();
		parameter.setBelnedexOrderCode(belnedexOrderCode);
		update(parameter);
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMOrderConfirmReceiptV2Dao();
	}

}
