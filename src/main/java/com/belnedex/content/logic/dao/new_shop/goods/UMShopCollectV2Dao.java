/*
 * HTTP data access for the favourites list. There are three endpoints, under fetch, remove and
 * add, and the endpoint chosen for each operation depends on the id the base class picks.
 * Responses are parsed as ProductInfoV2 JSON, and no request parameter is built from a data
 * object.
 */
package com.belnedex.content.logic.dao.new_shop.goods;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏夹
 */
public class UMShopCollectV2Dao extends UMHttpDao<ProductInfoV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("fetch"	, NetUrlConfig.getUrl("/service/v2/goods/getFavouriteGoodList"));
		// There is no update entry, so no endpoint is registered for changing a favourite in
		// place.
		urls.put("remove"	, NetUrlConfig.getUrl("/service/v2/goods/delFavouriteGood"));
		urls.put("add"		, NetUrlConfig.getUrl("/service/v2/goods/addFavouriteGood"));
		return urls;
	}

	@Override
	protected ISerializer<ProductInfoV2> initSerializer() {

		return new JsonSerializer<ProductInfoV2>(ProductInfoV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			ProductInfoV2 data) {

		// Returning null means no request parameter is derived from a ProductInfoV2 value here.
		return null;
	}
}
