/*
 * Sets up the free-buy HTTP access object that fetches o2o goods catalogs, with one "fetch" URL
 * and JSON replies parsed into O2oGoodsCatalog.
 */
package com.belnedex.content.logic.dao.o2o;

import com.belnedex.common.content.beans.free_buy.o2o.O2oGoodsCatalog;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取o2o タイプ
 */
public class O2oCatalogFetchDao extends UMFreeBuyHttpDao<O2oGoodsCatalog> {
	@Override
	protected Map<String, String> initUrls() {
		HashMap<String, String> urlMap = new HashMap<String, String>();
		// The %s in the query is a format placeholder for the access token, and the template is
		// handed to NetUrlConfig still unfilled.
		urlMap.put("fetch", NetUrlConfig
				.getUrl("/service/app/v1/o2o/getYgo2oCatalogs?access_token=%s"));

		return urlMap;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(O2oGoodsCatalog.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, O2oGoodsCatalog contentData) {
		// Returns null, so no request parameter is built from catalog data.
		return null;
	}
}
