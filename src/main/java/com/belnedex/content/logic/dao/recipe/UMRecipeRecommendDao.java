/*
 * Fetches recommended recipes over HTTP from a single endpoint and reads the JSON into
 * DouguoRecipeInfo. Only the base DAO's setup hooks are overridden, and no state is kept.
 */
package com.belnedex.content.logic.dao.recipe;

import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 推荐食谱
 */
public class UMRecipeRecommendDao extends
		UMHttpDao<DouguoRecipeInfo> {

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			DouguoRecipeInfo dataResult) {
		// Returns null, so a recommendation result never leads to a derived parameter.
		return null;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(DouguoRecipeInfo.class);
	}

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> mapUrl = new HashMap<String, String>();
		// The one endpoint is stored under fetch, with its address built by NetUrlConfig.
		mapUrl.put("fetch", NetUrlConfig.getUrl("/service/recipe/getRecommendRecipe"));
		return mapUrl;
	}

}
