/*
 * Registers one endpoint for a single product comment's detail under the key "fetch", maps the
 * JSON reply onto GoodsEvaDetail, and builds no parameter from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.evaluation;

import com.belnedex.common.content.beans.free_buy.evaluation.GoodsEvaDetail;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品评论详情
 * @see UMFreeBuyHttpDao
 */
public class UMShopGetGoodsEvaDetailDao extends
		UMFreeBuyHttpDao<GoodsEvaDetail> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// "fetch" is the only key, so every request has to resolve to it; the access token fills
		// the %s placeholder.
		urls.put("fetch", NetUrlConfig
				.getUrl("/service/app/v1/productComment/getProductCommentDetail?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		// Replies become GoodsEvaDetail, matching the DAO's type argument.
		return new JsonSerializer(GoodsEvaDetail.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			GoodsEvaDetail data) {
		// Always null, for every request type and data value.
		return null;
	}

}
