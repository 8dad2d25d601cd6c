/*
 * Registers one remove endpoint that clears history, with responses decoded as JSON into
 * UMHistoryInfo. It extends UMFreeBuyHttpDao, whose data type is UMBaseContentData, rather than
 * UMHttpDao directly.
 */
package com.belnedex.content.logic.dao.common;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.common.UMHistoryInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMClearHistoryDao  extends UMFreeBuyHttpDao {

	@Override
	protected Map<String,String> initUrls() {
		Map<String,String> map=new HashMap<String, String>();
		// The URL contains a %s placeholder for the access_token query value, so it is a format
		// pattern that needs a token substituted before it can be requested.
		map.put("remove", NetUrlConfig.getUrl("/service/app/v1/history/clearHistory?access_token=%s"));
		return map;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(UMHistoryInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMBaseContentData data) {
		return null;
	}

}
