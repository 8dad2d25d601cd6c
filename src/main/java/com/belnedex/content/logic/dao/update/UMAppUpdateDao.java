/*
 * Configures an HTTP DAO for UpdateInfo. Only a "fetch" action is mapped, to the app-version check
 * endpoint, and replies are parsed as JSON into UpdateInfo.
 */
package com.belnedex.content.logic.dao.update;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.update.UpdateInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * app更新数据操作类
 */
public class UMAppUpdateDao extends UMHttpDao<UpdateInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		// The map key names the action, and no add, update or remove URL is registered for this
		// DAO.
		urls.put("fetch",NetUrlConfig.getUrl("/service/appUpdate/checkAppVersion"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(UpdateInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UpdateInfo t) {
		// Returns null for every request type, so no request param is derived from an UpdateInfo
		// bean.
		return null;
	}

}
