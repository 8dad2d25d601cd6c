/*
 * Sets up the HTTP access object that confirms payment of a shop order. It registers the v2
 * confirmPay endpoint as its only URL, under "fetch", and decodes JSON replies into
 * ResponseSubmitPayV2.
 */
package com.belnedex.content.logic.dao.new_shop.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponseSubmitPayV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 结算付款接口
 */
public class UMShopSubmitPayV2Dao extends UMHttpDao<ResponseSubmitPayV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urlMap = new HashMap<String, String>();
		urlMap.put("fetch", NetUrlConfig
				.getUrl("/service/v2/order/confirmPay"));
		return urlMap;
	}

	@Override
	protected ISerializer initSerializer() {
		// Each reply body is parsed as JSON into ResponseSubmitPayV2, the type this access object
		// is parameterised with.
		return new JsonSerializer(ResponseSubmitPayV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			ResponseSubmitPayV2 data) {
		return null;
	}
}
