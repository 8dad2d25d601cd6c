/*
 * Sets up the HTTP access object that checks an order. Its single "fetch" URL points at
 * checkOrder, and JSON replies are parsed into YHDOrderCheckInfo.
 */
package com.belnedex.content.logic.dao.order;

import com.belnedex.common.content.beans.order.YHDOrderCheckInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMOrderCheckDao extends UMHttpDao<YHDOrderCheckInfo> {

	@Override
	protected Map<String, String> initUrls() {
	    Map<String, String> urls = new HashMap<String, String>();
	    // Only the fetch key is registered, so checkOrder is reachable through the fetch operation
	    // alone.
	    urls.put("fetch", NetUrlConfig.getUrl("/service/order/checkOrder"));
	    return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(YHDOrderCheckInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			YHDOrderCheckInfo contentData) {
		// Returns null, so no request parameter is derived from check data.
		return null;
	}

}
