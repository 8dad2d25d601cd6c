/*
 * HTTP data access for goods, with four fetch endpoints: by catalog, by id list, goods detail and
 * search. All responses are parsed as ProductInfoV2 JSON. getOperatorId chooses the endpoint for a
 * Fetch from the class of the request object, so the map keys must equal the ids it returns.
 */
package com.belnedex.content.logic.dao.new_shop.goods;

import android.text.TextUtils;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsByIdList;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsDetailFetch;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsFetch;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsSearchFetch;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品列表
 */
public class UMShopGoodsV2Dao extends UMHttpDao<ProductInfoV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// The map has no plain fetch key, only the four keys that getOperatorId can return.
		map.put("fetch_by_catalog"	, NetUrlConfig.getUrl("/service/v2/goods/getList"));
		map.put("fetch_by_id_list"	, NetUrlConfig.getUrl("/service/v2/goods/getListByIdList"));
		map.put("fetch_goods_detail", NetUrlConfig.getUrl("/service/v2/goods/getDetail"));
		map.put("fetch_goods_search", NetUrlConfig.getUrl("/service/v2/goods/search"));
		return map;
	}
	
	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType requestType, Object vo) {
		
		String id = "";
		// Only Fetch is routed here. For example, a Fetch with a RequestGoodsSearchFetch gives
		// "fetch_goods_search", the search endpoint.
		switch (requestType) {
		case Fetch:
			if (vo instanceof RequestGoodsFetch) {
				id = "fetch_by_catalog";
			}else if(vo instanceof RequestGoodsByIdList){
				id = "fetch_by_id_list";
			}else if(vo instanceof RequestGoodsDetailFetch){
				id = "fetch_goods_detail";
			}else if(vo instanceof RequestGoodsSearchFetch){
				id = "fetch_goods_search";
			}
			break;
		default:
			break;
		}
		// An empty id comes from another request type, or from a Fetch whose request object
		// matches none of the four classes; either case leaves the choice to the base class.
		if (!TextUtils.isEmpty(id)) {
			return id;
		} else {
			return super.getOperatorId(requestType, vo);
		}
	}

	@Override
	protected ISerializer<ProductInfoV2> initSerializer() {
		return new JsonSerializer<ProductInfoV2>(ProductInfoV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			ProductInfoV2 data) {
		// Returning null means no request parameter is derived from a ProductInfoV2 value here.
		return null;
	}
}
