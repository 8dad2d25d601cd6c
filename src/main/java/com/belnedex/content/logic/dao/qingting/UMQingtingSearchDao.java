/*
 * Runs a Qingting search over HTTP. It supplies one fetch endpoint and a JSON serializer that
 * turns responses into QingTingSearchResultInfo. The class holds no state and overrides only the
 * base DAO's setup hooks.
 */
package com.belnedex.content.logic.dao.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.QingTingSearchResultInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMQingtingSearchDao extends
		UMHttpDao<QingTingSearchResultInfo> {
	
	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> mapUrl = new HashMap<String, String>();
		// The search service path is stored under fetch, the single key in the map, after
		// NetUrlConfig expands it.
		mapUrl.put("fetch",
				NetUrlConfig.getUrl("/service/qingting/search"));
		return mapUrl;
	}

	// 进行处理后续需要的param
	@Override
	protected UMBaseParam onPreParamByData(
			IUMBaseDAO.RequestType requestType,
			QingTingSearchResultInfo dataResult) {
		// Returns null whatever the request type or result, so no search result produces a
		// follow-up parameter.
		return null;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(QingTingSearchResultInfo.class);
	}

}
