/*
 * Sets up the HTTP access object that reports a payment made in the app. It registers
 * appPayedNotify under "fetch" and parses JSON replies into ResponsePayResultV2.
 */
package com.belnedex.content.logic.dao.order;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePayResultV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMOrderPayNotifyDao extends UMHttpDao<ResponsePayResultV2> {
	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urlMap = new HashMap<String, String>();
		// The endpoint sits under "fetch", so the notice is sent through the fetch operation.
		urlMap.put("fetch", NetUrlConfig
				.getUrl("/service/v2/order/appPayedNotify"));
		return urlMap;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(ResponsePayResultV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			ResponsePayResultV2 data) {
		// Returns null, so no request parameter is built from a pay result.
		return null;
	}

}
