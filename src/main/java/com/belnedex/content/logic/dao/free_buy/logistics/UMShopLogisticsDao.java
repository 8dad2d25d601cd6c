package com.belnedex.content.logic.dao.free_buy.logistics;

import com.belnedex.common.content.beans.free_buy.logistics.LogisticsInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流信息
 */
public class UMShopLogisticsDao extends UMFreeBuyHttpDao<LogisticsInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/logistics/getLogistics?access_token=%s"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(LogisticsInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, LogisticsInfo data) {
		return null;
	}
}
