/*
 * Fetches recipe lists over HTTP, using the type of the request parameter to choose which of four
 * endpoints is called. getOperatorId maps the parameter to a key, and initUrls maps each key to a
 * service URL. Every response is read into DouguoRecipeInfo.
 */
package com.belnedex.content.logic.dao.recipe;

import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByCatalog;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByFavorite;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByIngr;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByName;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据条件去实现食谱列表
 * 
 */
public class UMRecipeListDao extends
		UMHttpDao<DouguoRecipeInfo> {
	
	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType requestType, Object param) {
		// With no parameter, the choice of key is left to the base DAO.
		if (param == null) {
			return super.getOperatorId(requestType, param);
		}

		// Stays empty when the request type is not Fetch or the parameter is none of the four
		// types, and the empty string has no entry in initUrls.
		String strOperatorId = "";
		switch (requestType) {
		case Fetch:
			// The first matching instanceof wins. For example, a RequestRecipeByIngr fetch gives
			// fetch_by_ingr, which initUrls maps to searchRecipeByIngr.
			if (param instanceof RequestRecipeByName) {
				// 按照食谱的名称
				strOperatorId = "fetch_by_name";
			} else if (param instanceof RequestRecipeByIngr) {
				// 按照食材
				strOperatorId = "fetch_by_ingr";
			} else if (param instanceof RequestRecipeByCatalog) {
				// 按照食谱分类
				strOperatorId = "fetch_by_catalog";
			}  else if (param instanceof RequestRecipeByFavorite) {
				// 按照收藏的食谱
				strOperatorId = "fetch_by_favorite";
			}
			break;
		}
		return strOperatorId;
	}

	@Override
	protected UMBaseParam onPreParamByData(
			IUMBaseDAO.RequestType requestType, DouguoRecipeInfo dataResult) {
		// Returns null, so list results never produce a follow-up parameter.
		return null;
	}

	@Override
	protected ISerializer initSerializer() {

		return new JsonSerializer(DouguoRecipeInfo.class);
	}

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> mapUrl = new HashMap<String, String>();
		// Each key here must match a string returned by getOperatorId, or that kind of request
		// finds no URL.
		mapUrl.put("fetch_by_ingr",
				NetUrlConfig.getUrl("/service/recipe/searchRecipeByIngr"));	
		mapUrl.put("fetch_by_name",
				NetUrlConfig.getUrl("/service/recipe/searchRecipeByName"));
		mapUrl.put("fetch_by_catalog",
				NetUrlConfig.getUrl("/service/recipe/getRecipe"));	
		mapUrl.put("fetch_by_favorite",
				NetUrlConfig.getUrl("/service/recipe/getFavoriteRecipe"));	
		
		return mapUrl;
	}

}
