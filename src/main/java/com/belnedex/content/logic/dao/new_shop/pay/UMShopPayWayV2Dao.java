/*
 * Sets up the HTTP access object that asks the server which pay ways a shop order may use. It
 * registers one URL under "fetch" and reads JSON replies into ResponsePayWayV2.
 */
package com.belnedex.content.logic.dao.new_shop.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePayWayV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取商品支付方式接口
 */
public class UMShopPayWayV2Dao extends UMHttpDao<ResponsePayWayV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urlMap = new HashMap<String, String>();
		// The "fetch" key ties this endpoint to the fetch operation. The relative path goes
		// through NetUrlConfig.getUrl rather than being used as is.
		urlMap.put("fetch", NetUrlConfig
				.getUrl("/service/v2/order/getPayWay"));
		return urlMap;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(ResponsePayWayV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			ResponsePayWayV2 data) {
		return null;
	}

}
