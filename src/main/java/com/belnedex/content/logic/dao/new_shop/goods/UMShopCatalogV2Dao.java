/*
 * HTTP data access for the goods catalog. The base class gets a single fetch endpoint and a JSON
 * serializer for GoodsCatalogInfoV2, and no request parameter is built from a data object.
 */
package com.belnedex.content.logic.dao.new_shop.goods;

import com.belnedex.common.content.beans.new_shop.goods.GoodsCatalogInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品目录
 */
public class UMShopCatalogV2Dao extends UMHttpDao<GoodsCatalogInfoV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// This is the only registered address, so there is no endpoint here for add, update or
		// remove.
		map.put("fetch", NetUrlConfig.getUrl("/service/v2/goods/getCatalog"));
		
		return map;
	}

	@Override
	protected ISerializer<GoodsCatalogInfoV2> initSerializer() {

		return new JsonSerializer<GoodsCatalogInfoV2>(GoodsCatalogInfoV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			GoodsCatalogInfoV2 data) {

		// Returning null means no request parameter is derived from a GoodsCatalogInfoV2 value
		// here.
		return null;
	}
}
