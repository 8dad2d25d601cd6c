/*
 * Requests a mobile code: builds a RequestGetMobileCode from the phone number and type and submits
 * it with addItem; the model has no getter, so nothing is read back here.
 */
package com.belnedex.content.logic.models.free_buy.code;

import com.belnedex.common.content.beans.param.free_buy.user.RequestGetMobileCode;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.code.UMMobileCodeDao;

public class UMMobileCodeModel extends UMModel {
	
	public void getMobileCode(String cellPhone, String type){
		RequestGetMobileCode requestGetMobileCode = new RequestGetMobileCode();
		requestGetMobileCode.setCellphone(cellPhone);
		requestGetMobileCode.setType(type);
		addItem(requestGetMobileCode);
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMMobileCodeDao();
	}

}
