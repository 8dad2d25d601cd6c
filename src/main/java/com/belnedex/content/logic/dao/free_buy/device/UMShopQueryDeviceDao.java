/*
 * Registers one device query endpoint under the key "fetch", maps the JSON reply onto UserDevice,
 * and builds no parameter from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.device;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.free_buy.device.UserDevice;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取当前UID是否绑定
 *@see UMFreeBuyHttpDao
 */
public class UMShopQueryDeviceDao extends
		UMFreeBuyHttpDao<UserDevice> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// Only one URL is registered, so any request this DAO serves has to resolve to the "fetch"
		// key to find it; the access token remains a %s placeholder.
		urls.put("fetch", NetUrlConfig
				.getUrl("/service/app/v1/device/queryDevice?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		// The reply type is UserDevice, the same type the DAO is parameterised with, so the two
		// have to change together.
		return new JsonSerializer(UserDevice.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			UserDevice data) {
		// Always returns null, whatever the type or data.
		return null;
	}

}
