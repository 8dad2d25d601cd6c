/*
 * Registers one endpoint that looks up supplier information by source under the key "fetch",
 * parses replies into SupplierInfo, and builds no parameter from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.goods;

import com.belnedex.common.content.beans.free_buy.goods.SupplierInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取供应商信息DAO 根据sourceId获取信息
 */
public class UMFetchShopBySourceDao extends
		UMFreeBuyHttpDao<SupplierInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// This single "fetch" URL is the one any request reaches; the access token goes into %s.
		urls.put("fetch",
				NetUrlConfig.getUrl("/service/app/v1/goods/getSupplierBysource?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		// SupplierInfo is both the reply type and the DAO's type argument.
		return new JsonSerializer(SupplierInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			SupplierInfo data) {
		// Null for every request type and data value.
		return null;
	}

}
