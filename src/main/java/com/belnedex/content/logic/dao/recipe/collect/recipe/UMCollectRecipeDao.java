/*
 * Gives HTTP access to recipes saved into a collection catalog by overriding UMHttpDao hooks. It
 * registers fetch, add and remove endpoints, parses responses as RecipeCollectInfo JSON, and
 * builds a request object whose class depends on the operation. One RecipeCollectInfo bean feeds
 * all three operations, but each operation reads different fields from it.
 */
package com.belnedex.content.logic.dao.recipe.collect.recipe;

import com.belnedex.common.content.beans.dougou.RecipeCollectInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.collect.RequestCollectAddRecipe;
import com.belnedex.common.content.beans.param.recipe.collect.RequestCollectDelRecipe;
import com.belnedex.common.content.beans.param.recipe.collect.RequestCollectGetRecipe;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMCollectRecipeDao extends UMHttpDao<RecipeCollectInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();

		map.put("fetch",
				NetUrlConfig.getUrl("/service/recipeCollect/getCollect"));
		map.put("add",
				NetUrlConfig.getUrl("/service/recipeCollect/addCollect"));
		map.put("remove",
				NetUrlConfig.getUrl("/service/recipeCollect/deleteCollect"));

		return map;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(RecipeCollectInfo.class);
	}
	
	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,RecipeCollectInfo data) {

		// Each request type gets its own parameter class. Fetch sends device id plus catalog id to
		// list one catalog. Add sends catalog id plus recipe id. Remove sends only the collection
		// record id.
		switch (type) {
		case Fetch:
		{
			RequestCollectGetRecipe param = new RequestCollectGetRecipe();
			
			param.setDeviceId(data.getDeviceId());
			param.setCatalogId(data.getCatalogId());
			
			return param;
		}

		case Add:
		{
			RequestCollectAddRecipe param = new RequestCollectAddRecipe();
			
			param.setCatalogId(data.getCatalogId());
			param.setRecipeId(data.getRecipeId());
			
			return param;
		}

		case Remove:
		{
			RequestCollectDelRecipe param = new RequestCollectDelRecipe();
			
		    param.setId(data.getId());
			
			return param;
		}

		// Any other request type builds nothing, and the method returns null. The URL map has no
		// entry for such a type either.
		default:
			break;
		}
		
		return null;
	}
}
