/*
 * HTTP data access for the quick-shopping goods list. The base class gets a JSON serializer for
 * ProductInfoV2 and a one-entry address table. No request parameter is built from a data object.
 */
package com.belnedex.content.logic.dao.new_shop.brand;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMShoppingGoodsV2Dao extends UMHttpDao<ProductInfoV2> {

	@Override
	protected ISerializer<ProductInfoV2> initSerializer() {

		return new JsonSerializer<ProductInfoV2>(ProductInfoV2.class);
	}

	@Override
	protected Map<String, String> initUrls() {

		Map<String,String> urls = new HashMap<String, String>();
		// This is the only registered address and it sits under the fetch key, so this DAO has no
		// endpoint for add, update or remove.
		urls.put("fetch"	, NetUrlConfig.getUrl("/service/v2/goods/getQuickShoppingGoodsList"));
		return urls;
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
										   ProductInfoV2 data) {

		// Returning null means no request parameter is derived from a ProductInfoV2 value here.
		return null;
	}

}
