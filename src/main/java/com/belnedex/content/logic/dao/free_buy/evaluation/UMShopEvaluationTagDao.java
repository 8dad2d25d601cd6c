/*
 * Registers one endpoint that fetches comment tags under the key "fetch", maps the JSON reply onto
 * EvaluationTag, and builds no parameter from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.evaluation;

import com.belnedex.common.content.beans.free_buy.evaluation.EvaluationTag;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取可评论标签列表
 * @see UMFreeBuyHttpDao
 */
public class UMShopEvaluationTagDao extends
		UMFreeBuyHttpDao<EvaluationTag> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// The commentTag path is resolved through NetUrlConfig, with the access token left as a %s
		// placeholder.
		urls.put("fetch", NetUrlConfig
				.getUrl("/service/app/v1/productComment/commentTag?access_token=%s"));

		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		// EvaluationTag serves both as the reply type and as the DAO's type argument, so changing
		// one means changing the other.
		return new JsonSerializer(EvaluationTag.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			EvaluationTag data) {
		// Null whatever the request type or data.
		return null;
	}

}
