/*
 * Saves the user's recipe preference settings over HTTP through the UMFreeBuyHttpDao base. It
 * registers its only URL under update rather than fetch. It parses replies as UserPreference JSON.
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
 * 保存用户的菜谱偏好设置
 */
public class UMRecipeUserSavePreference extends UMFreeBuyHttpDao {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();

		// The access_token query value is a %s placeholder, and this class does not fill it in.
		map.put("update", NetUrlConfig.getUrl("/service/app/v1/recipePreference/save?access_token=%s"));

		return map;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(UserPreference.class);
	}

	@Override
	protected UMBaseParam onPreParamByData( IUMBaseDAO.RequestType type,UMBaseContentData data) {
		// Returns null for any type or data, so no parameter object for the save is built here.
		return null;
	}

}
