/*
 * Fetches pictures for a location and a search type. fetchPicture fills a RequestPicture and
 * passes it to the inherited fetchByParam, and getPictureList returns what select() yields.
 */
package com.belnedex.content.logic.models.free_buy.index;

import com.belnedex.common.content.beans.free_buy.index.ShuffPicture;
import com.belnedex.common.content.beans.param.free_buy.index.RequestPicture;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.index.UMIndexAdDao;

import java.util.List;

/**
 * 根据相应的广告，获取相应的图片
 */
public class UMIndexAdModel extends UMModel<ShuffPicture>{

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMIndexAdDao();
	}
	
	/**
	 * The field set here is county, not country as in the CommAdress models. searType is passed on
	 * as given, so its allowed values are decided elsewhere.
	 */
	public void fetchPicture(String province, String city, String county, String searType) {
		RequestPicture param = new RequestPicture();
		param.setProvince(province);
		param.setCity(city);
		param.setCounty(county);
		param.setSearType(searType);
		this.fetchByParam(param);
	}
	
	public List<ShuffPicture> getPictureList() {
		return this.select();
	}
}
