/*
 * Fetches recipe lists through the UMFreeBuyHttpDao base, choosing between two v1 endpoints by the
 * type of the request parameter. getOperatorId returns a key, initUrls resolves that key to a URL,
 * and responses are read as DouguoRecipeInfo.
 */
package com.belnedex.content.logic.dao.recipe;

import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.RequestFoodRecommend;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByFoodNames;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据条件去实现食谱列表
 */
public class UMRecipeListNewDao extends
		UMFreeBuyHttpDao<DouguoRecipeInfo> {

	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType requestType, Object param) {
		if (param == null) {
			// A null parameter falls back to the base class's choice of key.
			return super.getOperatorId(requestType, param);
		}

		// Any other request type or parameter type leaves this empty, and no URL is registered for
		// the empty string.
		String strOperatorId = "";
		switch (requestType) {
		case Fetch:
			// For example, a RequestRecipeByFoodNames fetch gives fetch_recipe_by_food_list, which
			// resolves to searchRecipe.
			if (param instanceof RequestFoodRecommend) {
				strOperatorId = "fetch_food_recommend";
			} else if (param instanceof RequestRecipeByFoodNames) {
				strOperatorId = "fetch_recipe_by_food_list";
			}
			break;
		}
		return strOperatorId;
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			DouguoRecipeInfo dataResult) {
		// Always null, so no follow-up parameter comes from these results.
		return null;
	}

	@Override
	protected ISerializer initSerializer() {

		return new JsonSerializer(DouguoRecipeInfo.class);
	}

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> mapUrl = new HashMap<String, String>();
		// These keys must match the strings getOperatorId returns.
		mapUrl.put("fetch_food_recommend",
				NetUrlConfig.getUrl("/service/app/v1/recipe/fridgeFoodRecommend"));
		mapUrl.put("fetch_recipe_by_food_list",
				NetUrlConfig.getUrl("/service/app/v1/recipe/searchRecipe"));

		return mapUrl;
	}

}
