/*
 * Fetches the recipe catalog over HTTP by giving the base DAO one fetch endpoint and a JSON
 * serializer for DouguoRecipeCatalog. The class adds no fields and overrides only setup hooks.
 */
package com.belnedex.content.logic.dao.recipe;

import com.belnedex.common.content.beans.dougou.DouguoRecipeCatalog;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMCatalogDao extends UMHttpDao<DouguoRecipeCatalog> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> mapUrl = new HashMap<String, String>();
		// Only one endpoint is registered, under the key fetch, with its address built by
		// NetUrlConfig.
		mapUrl.put("fetch",
				NetUrlConfig.getUrl("/service/recipe/getCatalog"));
		return mapUrl;
	}

	@Override
	protected UMBaseParam onPreParamByData(
			IUMBaseDAO.RequestType requestType,
			DouguoRecipeCatalog dataResult) {
		// Null in every case, so a fetched catalog never leads to a derived parameter.
		return null;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(DouguoRecipeCatalog.class);
	}

}
