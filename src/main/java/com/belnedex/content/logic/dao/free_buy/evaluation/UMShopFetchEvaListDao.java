/*
 * Serves two comment-list endpoints through one DAO: product comments and the caller's own
 * comments, with both replies parsed as GoodsEva. getOperatorId chooses between the two URL keys
 * by the runtime class of the request parameter. Every other case is left to the base class. No
 * parameter is derived from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.evaluation;

import android.text.TextUtils;

import com.belnedex.common.content.beans.free_buy.evaluation.GoodsEva;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestGoodsEvaDetail;
import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestUserEvaList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品评论列表及用户评论列表
 * @see UMFreeBuyHttpDao
 */
public class UMShopFetchEvaListDao extends UMFreeBuyHttpDao<GoodsEva> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		
		// Both keys share one serializer and reply type, so the two endpoints are expected to
		// return the same GoodsEva shape.
		urls.put("fetch_goods",
				NetUrlConfig.getUrl("/service/app/v1/productComment/getProductComment?access_token=%s"));
		urls.put("fetch_user",
				NetUrlConfig.getUrl("/service/app/v1/productComment/getMyProductComment?access_token=%s"));

		return urls;
	}

	// 按请求参数类型选择接口
	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType type, Object param) {
		// An empty id means no match here; a null or unrelated param fails both instanceof checks
		// and stays empty.
		String operutorId = "";
		
		// Only Fetch requests are routed here, e.g. Fetch with a RequestUserEvaList gives
		// "fetch_user", which selects getMyProductComment, while an Add request with the same
		// param falls through.
		if (type == IUMBaseDAO.RequestType.Fetch) {
			if (param instanceof RequestGoodsEvaDetail)
				operutorId = "fetch_goods";
			else if (param instanceof RequestUserEvaList)
				operutorId = "fetch_user";
		}
		
		if (!TextUtils.isEmpty(operutorId))
			return operutorId;
		
		// Unmatched cases defer to the base class's default id, and that id has to be one of the
		// two keys registered above for a URL to be found.
		return super.getOperatorId(type, param);
	}
	
	
	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(GoodsEva.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, GoodsEva data) {
		// Returns null for every type and data value.
		return null;
	}

}
