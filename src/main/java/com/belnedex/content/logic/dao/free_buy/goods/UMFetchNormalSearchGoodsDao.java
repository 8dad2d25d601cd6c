/*
 * Registers one endpoint for the default search list under the key "fetch", parses the JSON reply
 * into NormalSearchGoods, and derives no parameter from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.goods;

import com.belnedex.common.content.beans.free_buy.goods.NormalSearchGoods;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取默认搜索列表
 */
public class UMFetchNormalSearchGoodsDao extends
		UMFreeBuyHttpDao<NormalSearchGoods> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// The getDefaultQuery path is resolved through NetUrlConfig, with the access token kept as
		// a %s placeholder.
		urls.put("fetch",
				NetUrlConfig.getUrl("/service/app/v1/goods/getDefaultQuery?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		// NormalSearchGoods is used both as the reply type and as the DAO type argument, so the
		// two have to stay in step.
		return new JsonSerializer(NormalSearchGoods.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			NormalSearchGoods data) {
		// Returns null in every case.
		return null;
	}

}
