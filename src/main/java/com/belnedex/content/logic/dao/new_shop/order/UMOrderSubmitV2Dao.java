package com.belnedex.content.logic.dao.new_shop.order;

import com.belnedex.common.content.beans.new_shop.pay.PayInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交订单
 */
public class UMOrderSubmitV2Dao extends UMHttpDao<PayInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("fetch", NetUrlConfig.getUrl("/service/v2/order/submitOrder"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(PayInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PayInfo data) {
		return null;
	}
}
