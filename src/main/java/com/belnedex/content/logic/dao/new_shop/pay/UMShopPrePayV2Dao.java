/*
 * Sets up the HTTP access object for the v2 prepay step of a shop order: one "fetch" URL, with
 * JSON replies parsed into ResponsePrePayV2.
 */
package com.belnedex.content.logic.dao.new_shop.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePrePayV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 预付接口
 */
public class UMShopPrePayV2Dao extends UMHttpDao<ResponsePrePayV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urlMap = new HashMap<String, String>();
		urlMap.put("fetch", NetUrlConfig
				.getUrl("/service/v2/order/prePay"));
		return urlMap;
	}

	@Override
	protected ISerializer initSerializer() {
		// The serializer is bound to ResponsePrePayV2, the type this access object is
		// parameterised with.
		return new JsonSerializer(ResponsePrePayV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			ResponsePrePayV2 data) {
		// No request parameter is derived from a ResponsePrePayV2, so this hook always yields
		// null.
		return null;
	}

}
