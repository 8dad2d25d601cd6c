/*
 * Fetches recommended recipes for a catalog over HTTP. It registers a single endpoint under fetch
 * and parses each response as DouguoRecipeInfo JSON. It extends the raw UMHttpDao, so the
 * parameter hook sees plain UMBaseContentData.
 */
package com.belnedex.content.logic.dao.recipe.home;

import com.belnedex.common.content.beans.UMBaseContentData;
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
 * 按分类获取推荐菜谱
 */
public class RecommendRecipeDao extends
		UMHttpDao {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();

		map.put("fetch",
				NetUrlConfig.getUrl("/service/recipe/getRecommendByCatalog"));

		return map;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(DouguoRecipeInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData( IUMBaseDAO.RequestType type,
			UMBaseContentData data) {
		// Returns null for every type and data, so this class supplies no request parameter object
		// for the fetch.
		return null;
	}
}
