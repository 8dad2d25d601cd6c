/*
 * HTTP data access for the goods filter options. The base class gets a single fetch endpoint and a
 * JSON serializer for GoodsFilter, and no request parameter is built from a data object.
 */
package com.belnedex.content.logic.dao.new_shop.filter;

import com.belnedex.common.content.beans.new_shop.filter.GoodsFilter;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMShopGoodsFilterV2Dao extends UMHttpDao<GoodsFilter> {

	@Override
	protected ISerializer<GoodsFilter> initSerializer() {

		return new JsonSerializer<GoodsFilter>(GoodsFilter.class);
	}

	@Override
	protected Map<String, String> initUrls() {

		Map<String,String> urls = new HashMap<String, String>();
		// This is the only registered address, so there is no endpoint here for add, update or
		// remove.
		urls.put("fetch"	, NetUrlConfig.getUrl("/service/v2/goods/getGoodsFilter"));
		return urls;
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			GoodsFilter data) {

		// Returning null means no request parameter is derived from a GoodsFilter value here.
		return null;
	}

}
