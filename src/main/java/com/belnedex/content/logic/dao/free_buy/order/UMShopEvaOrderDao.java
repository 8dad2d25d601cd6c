package com.belnedex.content.logic.dao.free_buy.order;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单中可评价的商品
 */
public class UMShopEvaOrderDao extends UMFreeBuyHttpDao<ProductInfoV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/order/getValidCommentProductList?access_token=%s"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(ProductInfoV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ProductInfoV2 data) {
		return null;
	}
}
