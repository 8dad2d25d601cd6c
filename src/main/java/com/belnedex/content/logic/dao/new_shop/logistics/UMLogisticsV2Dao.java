package com.belnedex.content.logic.dao.new_shop.logistics;

import com.belnedex.common.content.beans.new_shop.logistics.LogisticsInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流详情
 */
public class UMLogisticsV2Dao extends UMHttpDao<LogisticsInfoV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("fetch", NetUrlConfig.getUrl("/service/v2/logistics/getLogistics"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(LogisticsInfoV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, LogisticsInfoV2 data) {
		return null;
	}
}
