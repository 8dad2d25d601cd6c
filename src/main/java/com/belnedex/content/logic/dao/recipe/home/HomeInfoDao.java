/*
 * Fetches the home page recommended recipes over HTTP. It registers a single endpoint under fetch
 * and parses responses as HomeRecipeInfo JSON. It extends the raw UMHttpDao, so the parameter hook
 * receives plain UMBaseContentData.
 */
package com.belnedex.content.logic.dao.recipe.home;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.recommend.HomeRecipeInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 新菜谱首页信息内容提供者
 */
public class HomeInfoDao extends
		UMHttpDao {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();

		map.put("fetch",
				NetUrlConfig.getUrl("/service/recipe/recommendRecipes"));

		return map;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(HomeRecipeInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData( IUMBaseDAO.RequestType type,
			UMBaseContentData data) {
		// Returns null for every type and data, so this class adds no request parameter object to
		// the fetch.
		return null;
	}
}
