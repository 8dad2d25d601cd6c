/*
 * Sets up the HTTP access object that submits an order. It registers submitOrder as its one URL
 * and parses JSON replies into YHDOrderCreateInfo.
 */
package com.belnedex.content.logic.dao.order;

import com.belnedex.common.content.beans.order.YHDOrderCreateInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMOrderSubmitDao extends UMHttpDao<YHDOrderCreateInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		// The URL is registered under "add", not "fetch", so this endpoint is tied to the add
		// operation.
		urls.put("add", NetUrlConfig.getUrl("/service/order/submitOrder"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(YHDOrderCreateInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, YHDOrderCreateInfo contentData) {
		// Returns null, so no request parameter is built from order-creation data.
		return null;
	}

}
