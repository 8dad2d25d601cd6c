/*
 * Registers one account-side endpoint that unbinds a user's device under the key "update", parses
 * replies as UMBaseContentData, and builds no parameter from a data bean.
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
 * 解绑用户设备
 *@see UMFreeBuyHttpDao
 */
public class UMShopUnbindUserDeviceDao extends
		UMFreeBuyHttpDao<UMBaseContentData> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// The key here is "update", not "remove", and the path sits under account rather than
		// device; the access token is a %s placeholder.
		urls.put("update", NetUrlConfig
				.getUrl("/service/app/v1/account/userDeviceUnbind?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		// Replies are parsed only as the generic UMBaseContentData bean.
		return new JsonSerializer(UMBaseContentData.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			UMBaseContentData data) {
		// Returns null in every case, so no parameter comes from a data bean.
		return null;
	}

}
