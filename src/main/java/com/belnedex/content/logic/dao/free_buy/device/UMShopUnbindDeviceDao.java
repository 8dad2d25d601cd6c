/*
 * Registers one device-unbind endpoint under the key "remove", reads replies as UMBaseContentData
 * through JSON, and derives no parameter from a data bean.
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
 * 解绑UID
 *@see UMFreeBuyHttpDao
 */
public class UMShopUnbindDeviceDao extends
		UMFreeBuyHttpDao<UMBaseContentData> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// "remove" is the only key in the map, so this is the only URL the DAO can reach; the %s
		// after access_token is filled with the token elsewhere.
		urls.put("remove", NetUrlConfig
				.getUrl("/service/app/v1/device/deviceUnBind?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		// The reply is parsed as the generic UMBaseContentData and carries no device-specific
		// fields.
		return new JsonSerializer(UMBaseContentData.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			UMBaseContentData data) {
		// Null for every request type and data value.
		return null;
	}

}
