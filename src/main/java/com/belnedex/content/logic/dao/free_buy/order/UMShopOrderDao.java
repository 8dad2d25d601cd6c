package com.belnedex.content.logic.dao.free_buy.order;

import com.belnedex.common.content.beans.new_shop.order.CheckOrderInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查订单
 */
public class UMShopOrderDao extends UMFreeBuyHttpDao<CheckOrderInfoV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/order/checkOrder?access_token=%s"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(CheckOrderInfoV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, CheckOrderInfoV2 data) {
		return null;
	}
}
