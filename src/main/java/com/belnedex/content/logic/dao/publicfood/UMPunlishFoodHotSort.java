/*
 * Fetches the common fridge food list over HTTP for UMHttpDao, with one endpoint, a JSON
 * serializer bound to LocalPublicFoodInfo and a parameter builder.
 */
package com.belnedex.content.logic.dao.publicfood;

import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/*
 *public hot sort list
 *
 */
public class UMPunlishFoodHotSort extends UMHttpDao<LocalPublicFoodInfo>{

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		// The one endpoint is stored under the key fetch, the only operator id this DAO defines.
		urls.put("fetch", NetUrlConfig.getUrl("/service/fridge/getCommonFoodList"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(LocalPublicFoodInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			LocalPublicFoodInfo data) {
		// Returns null, so no parameter object is built from a LocalPublicFoodInfo bean.
		return null;
	}
}
