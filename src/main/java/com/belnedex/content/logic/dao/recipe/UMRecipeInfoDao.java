/*
 * Fetches the details of one recipe over HTTP from the getInfo endpoint and turns the JSON into
 * DouguoRecipeInfo. Unlike the sibling DAOs, it derives a follow-up parameter from a fetched
 * result.
 */
package com.belnedex.content.logic.dao.recipe;

import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeDetail;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取指定食谱详情
 * 
 */
public class UMRecipeInfoDao extends
		UMHttpDao<DouguoRecipeInfo> {
	@Override
	protected UMBaseParam onPreParamByData(
			IUMBaseDAO.RequestType requestType, DouguoRecipeInfo dataResult) {
		// A null result produces no parameter.
		if(dataResult == null)
			return null;
		
		// Copies only the recipe id. For example, a result whose recipe id is 42 yields a
		// RequestRecipeDetail with id 42.
		RequestRecipeDetail param=new RequestRecipeDetail();
		param.setRecipeId(dataResult.getRecipeId());
		return param;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(DouguoRecipeInfo.class);
	}

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> mapUrl = new HashMap<String, String>();
		mapUrl.put("fetch",
				NetUrlConfig.getUrl("/service/recipe/getInfo"));
		return mapUrl;
	}

}
