/*
 * Fetches a company list filtered by province, city and pay type. getSelectCompanyList fills a
 * RequestSelectCompanyList and sends it through fetchByParam, and getData returns the companies
 * from select().
 */
package com.belnedex.content.logic.models.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayCompanyVO;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestSelectCompanyList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.livepayment.UMShopLivePaymentSelectCompanyDao;

import java.util.List;

public class UMShopLivePaymentSelectCompanyModel extends UMModel<UserLifePayCompanyVO> {

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopLivePaymentSelectCompanyDao();
	}
	
	public void getSelectCompanyList(String province, String city, int payType) {
		RequestSelectCompanyList param = new RequestSelectCompanyList();
		param.setProvince(province);
		// payType is stored through setType, so on the request the field is named type.
		param.setType(payType);
		param.setCity(city);
		this.fetchByParam(param);
	}
	
	public List<UserLifePayCompanyVO> getData() {
		return this.select();
	}
}
