package com.belnedex.content.logic.dao.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认收货
 */
public class UMShopOrderSubmitDao extends UMFreeBuyHttpDao<UMBaseContentData> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("update", NetUrlConfig.getUrl("/service/app/v1/order/confirmReceipt?access_token=%s"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(UMBaseContentData.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMBaseContentData data) {
		return null;
	}
}
