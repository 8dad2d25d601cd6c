/*
 * Fetches recipes matching the user's preferences over HTTP. It registers one fetch endpoint and
 * parses responses as PreferenceCatalogInfo JSON. It extends the raw UMHttpDao, so the hook takes
 * plain UMBaseContentData.
 */
package com.belnedex.content.logic.dao.recipe.user;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.user.PreferenceCatalogInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户偏好的菜谱
 */
public class UMRecipeUserPreferenceDao extends UMHttpDao {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();

		map.put("fetch", NetUrlConfig.getUrl("/service/recipe/preferenceRecipes"));

		return map;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(PreferenceCatalogInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMBaseContentData data) {
		// Returns null for every type and data, so this class builds no request parameter for the
		// fetch.
		return null;
	}
}
