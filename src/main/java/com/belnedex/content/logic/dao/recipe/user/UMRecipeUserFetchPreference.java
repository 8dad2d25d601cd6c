/*
 * Reads the user's recipe preference settings over HTTP through the UMFreeBuyHttpDao base. It
 * registers only a fetch endpoint and parses the reply as UserPreference JSON. It sends no request
 * parameter object.
 */
package com.belnedex.content.logic.dao.recipe.user;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.user.UserPreference;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户的菜谱偏好设置
 */
public class UMRecipeUserFetchPreference extends UMFreeBuyHttpDao {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();

		// The access_token value in this URL is left as a %s placeholder, and this class never
		// formats it.
		map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/recipePreference/getPreference?access_token=%s"));

		return map;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(UserPreference.class);
	}

	@Override
	protected UMBaseParam onPreParamByData( IUMBaseDAO.RequestType type,UMBaseContentData data) {
		// Returns null whatever the request type or data, so the fetch gets no parameter object
		// from here.
		return null;
	}

}
