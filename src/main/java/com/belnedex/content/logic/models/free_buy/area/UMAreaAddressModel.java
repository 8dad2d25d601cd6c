/*
 * Looks up area data for a province and city: fetchArea packs both into a RequestArea for
 * fetchByParam, and getAreaData returns ResponseArea records through select, backed by the
 * UMAreaAddressDao from initDAO.
 */
package com.belnedex.content.logic.models.free_buy.area;

import com.belnedex.common.content.beans.free_buy.area.ResponseArea;
import com.belnedex.common.content.beans.param.free_buy.area.RequestArea;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.area.UMAreaAddressDao;

import java.util.List;

public class UMAreaAddressModel extends UMModel<ResponseArea> {
	
	public void fetchArea(String province, String city){
		RequestArea requestArea = new RequestArea();
		requestArea.setProvince(province);
		requestArea.setCity(city);
		fetchByParam(requestArea);
	}
	
	public List<ResponseArea> getAreaData(){
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMAreaAddressDao();
	}
	

}
