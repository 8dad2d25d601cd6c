/*
 * Registers one product-comment submission endpoint under the key "add", reads replies as
 * UMBaseContentData through JSON, and derives no parameter from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.evaluation;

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
 * 商品评论
 *@see UMFreeBuyHttpDao
 */
public class UMShopAddGoodsEvaDao extends
		UMFreeBuyHttpDao<UMBaseContentData> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// This single "add" entry is the only URL the class can reach; the access token goes into
		// the %s placeholder.
		urls.put("add", NetUrlConfig
				.getUrl("/service/app/v1/productComment/productComment?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		// The reply is parsed as UMBaseContentData, not as a comment bean.
		return new JsonSerializer(UMBaseContentData.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			UMBaseContentData data) {
		// Returns null for every type and data value.
		return null;
	}

}
