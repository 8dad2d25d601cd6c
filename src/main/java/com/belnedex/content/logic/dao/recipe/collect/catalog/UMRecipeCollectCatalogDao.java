/*
 * Gives HTTP data access for recipe collection catalogs by overriding UMHttpDao hooks. It maps
 * four operation names (fetch, add, remove, update) to service endpoints built through
 * NetUrlConfig. It parses responses as RecipeCollectCatalogInfo JSON and turns a catalog bean into
 * a request parameter.
 */
package com.belnedex.content.logic.dao.recipe.collect.catalog;

import com.belnedex.common.content.beans.dougou.RecipeCollectCatalogInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.collect.RequestCollectCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMRecipeCollectCatalogDao extends UMHttpDao<RecipeCollectCatalogInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();

		map.put("fetch", NetUrlConfig.getUrl("/service/recipeCollect/getCatalog"));
		map.put("add", NetUrlConfig.getUrl("/service/recipeCollect/addCatalog"));
		map.put("remove", NetUrlConfig.getUrl("/service/recipeCollect/deleteCatalog"));
		map.put("update", NetUrlConfig.getUrl("/service/recipeCollect/eidtCatalog"));

		return map;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(RecipeCollectCatalogInfo.class);
	}
	
	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,RecipeCollectCatalogInfo data) {
		RequestCollectCatalog param = new RequestCollectCatalog();
		
		param.setId(data.getId());
		param.setDeviceId(data.getDeviceId());
		param.setName(data.getName());
		
		return param;
	}
}
