/*
 * One DAO serves four product endpoints: search, detail, price and stock, and list by catalog. All
 * replies are parsed as ProductInfoV2. getOperatorId maps the runtime class of a Fetch parameter
 * to one of the four URL keys. Any other request is passed to the base class, and no parameter is
 * built from a data bean.
 */
package com.belnedex.content.logic.dao.free_buy.goods;

import android.text.TextUtils;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestGoodsByCatalog;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestGoodsBySearch;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestGoodsDetail;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestGoodsInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品搜索、详情、价格库存及分类商品列表<br />
 * 
 * @see UMFreeBuyHttpDao
 */
public class UMShopGoodsDao extends UMFreeBuyHttpDao<ProductInfoV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();

		// Each key here has to match a string returned by getOperatorId below; renaming one side
		// without the other leaves that request with no URL.
		urls.put("search",
				NetUrlConfig.getUrl("/service/app/v1/goods/search?access_token=%s"));
		urls.put("detail",
				NetUrlConfig.getUrl("/service/app/v1/goods/getGoods?access_token=%s"));
		urls.put("price_stock", NetUrlConfig
				.getUrl("/service/app/v1/goods/getGoodsPriceAndStock?access_token=%s"));
		urls.put("fetch_catalog", NetUrlConfig
				.getUrl("/service/app/v1/goods/getProductList?access_token=%s"));

		return urls;
	}

	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType type, Object param) {
		String operutorId = "";

		// Only Fetch requests are routed by parameter class; Add or other types, and a null param,
		// leave the id empty.
		if (type == IUMBaseDAO.RequestType.Fetch) {
			// The checks run in order, so a param that is an instance of several of these types
			// takes the first matching key. For example, a RequestGoodsInfo alone reaches the
			// fourth branch and gives "price_stock".
			if (param instanceof RequestGoodsByCatalog) {
				operutorId = "fetch_catalog";
			} else if (param instanceof RequestGoodsBySearch) {
				operutorId = "search";
			} else if (param instanceof RequestGoodsDetail) {
				operutorId = "detail";
			} else if (param instanceof RequestGoodsInfo) {
				operutorId = "price_stock";
			}
		}

		// An empty id means no branch matched, and only then does the base class decide.
		if (!TextUtils.isEmpty(operutorId))
			return operutorId;
		// The base default has to name one of the four keys above for a URL to be found.
		return super.getOperatorId(type, param);
	}

	@Override
	protected ISerializer initSerializer() {
		// All four endpoints share this one serializer, so their replies must all fit
		// ProductInfoV2.
		return new JsonSerializer(ProductInfoV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			ProductInfoV2 data) {
		// Returns null for every type and data value.
		return null;
	}

}
