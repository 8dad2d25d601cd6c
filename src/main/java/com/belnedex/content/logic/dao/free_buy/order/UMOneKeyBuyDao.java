package com.belnedex.content.logic.dao.free_buy.order;

import com.belnedex.common.content.beans.free_buy.order.OneKeyBuyOrderInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 一键下单
 */
public class UMOneKeyBuyDao extends UMFreeBuyHttpDao<OneKeyBuyOrderInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/order/makeQuickPurchase?access_token=%s"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(OneKeyBuyOrderInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, OneKeyBuyOrderInfo data) {
		return null;
	}
}
