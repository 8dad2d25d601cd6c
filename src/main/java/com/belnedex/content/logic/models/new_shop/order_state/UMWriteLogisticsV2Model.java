/*
 * Sends the logistics company and logistics number for an order: writeLogisticsMsg packs them with
 * the belnedex order code into a RequestWriteLogistics and passes it to update. Nothing is read
 * back, and there is no getInstance, so each caller creates its own instance.
 */
package com.belnedex.content.logic.models.new_shop.order_state;

import com.belnedex.common.content.beans.param.new_shop.order_state.RequestWriteLogistics;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.order_state.UMWriteLogisticsV2Dao;

//填写物流信息
public class UMWriteLogisticsV2Model extends UMModel {

	public void writeLogisticsMsg(String belnedexOrderCode,String logisticsCompany,String logisticsNumber){
		RequestWriteLogistics parameter = new RequestWriteLogistics();
		parameter.setBelnedexOrderCode(belnedexOrderCode);
		parameter.setLogisticsCompany(logisticsCompany);
		parameter.setLogisticsNumber(logisticsNumber);
		update(parameter);
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMWriteLogisticsV2Dao();
	}

}
