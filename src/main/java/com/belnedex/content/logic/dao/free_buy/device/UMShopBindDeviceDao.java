/*
 * Registers one device-bind endpoint under the key "add" for the shared HTTP DAO base, reads
 * replies as the generic UMBaseContentData bean through JSON, and derives no request parameter
 * from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.device;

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
 * 绑定UID
 *@see UMFreeBuyHttpDao
 */
public class UMShopBindDeviceDao extends
		UMFreeBuyHttpDao<UMBaseContentData> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// NetUrlConfig resolves the service path, and the access token stays as a %s placeholder
		// in the query string, to be filled in later.
		urls.put("add", NetUrlConfig
				.getUrl("/service/app/v1/device/deviceBind?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(UMBaseContentData.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			UMBaseContentData data) {
		// Returns null for every request type and every data value, so this class never builds a
		// parameter from a bean.
		return null;
	}

}
