/*
 * Supplies the record-list deletion endpoint to the free-buy HTTP DAO base. The URL is keyed
 * "remove" rather than "fetch", and replies go to a JSON serializer bound to the generic
 * UMBaseContentData.
 */
package com.belnedex.content.logic.dao.free_buy.recharge;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMDeleteRechargeHistoryDao extends UMFreeBuyHttpDao<UMBaseContentData> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// "remove" is the only key in this map, so only the operator id "remove" finds a URL here.
		map.put("remove", NetUrlConfig.getUrl("/service/app/v1/life/delRecordList?access_token=%s"));
		return map;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(UMBaseContentData.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMBaseContentData data) {
		// Null for every request type, so no parameter is derived from the reply data.
		return null;
	}

}
