/*
 * Fetches hot keywords for a location in two steps: fetchHotKeyword packs province, city and
 * country into a CommAdress and hands it to the inherited fetchByParam. getHotKeyword then reads
 * the model's items back through select(). initDAO decides which DAO, UMShopHotKeywordDao, backs
 * the model.
 */
package com.belnedex.content.logic.models.free_buy.hot_keyword;

import com.belnedex.common.content.beans.free_buy.hot_keyword.HotKeyword;
import com.belnedex.common.content.beans.param.free_buy.common.CommAdress;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.hot_keyword.UMShopHotKeywordDao;

import java.util.List;

public class UMShopHotKeywordModel extends UMModel<HotKeyword> {
	
	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopHotKeywordDao();
	}
	
	public void fetchHotKeyword(String province, String city, String country) {
		CommAdress commParam = new CommAdress();
		commParam.setProvince(province);
		commParam.setCity(city);
		commParam.setCountry(country);
		this.fetchByParam(commParam);
	}
	
	public List<HotKeyword> getHotKeyword() {
		return this.select();
	}
}
