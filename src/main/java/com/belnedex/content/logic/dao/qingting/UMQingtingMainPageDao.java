/*
 * Fetches the Qingting main page over HTTP by giving the base HTTP DAO one endpoint and a JSON
 * serializer that reads ResponseQingTingMainPage. The class overrides only these setup hooks and
 * adds no state of its own.
 */
package com.belnedex.content.logic.dao.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.ResponseQingTingMainPage;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMQingtingMainPageDao extends
		UMHttpDao<ResponseQingTingMainPage> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> mapUrl = new HashMap<String, String>();
		// The single endpoint goes under the key fetch. NetUrlConfig turns the service path into
		// the full address.
		mapUrl.put("fetch",
				NetUrlConfig.getUrl("/service/qingting/getMainPage"));
		return mapUrl;
	}

	@Override
	protected UMBaseParam onPreParamByData(
			IUMBaseDAO.RequestType requestType,
			ResponseQingTingMainPage dataResult) {
		// Returns null for every request type and result, so a fetched page never yields a
		// follow-up parameter.
		return null;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(ResponseQingTingMainPage.class);
	}

}
