/*
 * Fetches the Qingting on-demand program list over HTTP, using one fetch endpoint and a JSON
 * serializer bound to ResponseQingTingPrograms. Only the base DAO's setup hooks are overridden,
 * and no state is kept.
 */
package com.belnedex.content.logic.dao.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.ResponseQingTingPrograms;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMQingtingProgramDao	extends	UMHttpDao<ResponseQingTingPrograms>{

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> mapUrl = new HashMap<String, String>();
		// This is the only URL entry, stored under the key fetch and resolved through NetUrlConfig
		// from the service path.
		mapUrl.put("fetch",
				NetUrlConfig.getUrl("/service/qingting/getVodProgramsList"));
		return mapUrl;
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ResponseQingTingPrograms dataResult) {
		// Always null, so no parameter for a later request is derived from a program list result.
		return null;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(ResponseQingTingPrograms.class);
	}

}
