/*
 * Registers one endpoint for recommended home-page goods under the key "fetch", parses replies
 * into RemmendGoods, and builds no parameter from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.goods;

import com.belnedex.common.content.beans.goods.RemmendGoods;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页推荐商品
 */
public class UMShopRemmentGoodsDao extends
		UMFreeBuyHttpDao<RemmendGoods> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// The path getRecommendGoodsByRecId is resolved through NetUrlConfig, with the access
		// token left as %s.
		urls.put("fetch", NetUrlConfig
				.getUrl("/service/app/v1/index/getRecommendGoodsByRecId?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		// RemmendGoods is both the reply type and the DAO's type argument.
		return new JsonSerializer(RemmendGoods.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			RemmendGoods data) {
		// Always returns null.
		return null;
	}

}
