/*
 * HTTP data access for the shopping cart, with four endpoints (list, add, sync and delete) stored
 * under the keys fetch, add, update and remove. Cart changes are issued as Fetch requests, and
 * getOperatorId chooses the endpoint key from the class of the request object. Responses are
 * parsed as ProductInfoV2 JSON.
 */
package com.belnedex.content.logic.dao.new_shop.cart;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.new_shop.cart.RequestCartOperateAdd;
import com.belnedex.common.content.beans.param.new_shop.cart.RequestCartOperateRemove;
import com.belnedex.common.content.beans.param.new_shop.cart.RequestCartOperateUpdate;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMShopCartV2Dao extends UMHttpDao<ProductInfoV2>{

	@Override
	protected Map<String, String> initUrls() {

		Map<String,String> urls = new HashMap<String, String>();
		// These keys must equal the ids that getOperatorId returns; note that the update key
		// points at the sync endpoint.
		urls.put("fetch"		, NetUrlConfig.getUrl("/service/v2/shoppingcart/list"));
		urls.put("add"			, NetUrlConfig.getUrl("/service/v2/shoppingcart/add"));
		urls.put("update"		, NetUrlConfig.getUrl("/service/v2/shoppingcart/sync"));
		urls.put("remove"		, NetUrlConfig.getUrl("/service/v2/shoppingcart/delete"));
		return urls;
	}

	@Override
	protected ISerializer<ProductInfoV2> initSerializer() {
		return new JsonSerializer<ProductInfoV2>(ProductInfoV2.class);
	}
	
	
	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType requestType, Object vo) {
		String id = "";
		// Only Fetch requests are routed by request class. For example, a Fetch with a
		// RequestCartOperateAdd yields "add" and so the add endpoint, while a Fetch with any other
		// object, including null, yields "fetch".
		if (requestType == IUMBaseDAO.RequestType.Fetch) {

			if(vo instanceof RequestCartOperateUpdate){
				id = "update";
			}else if(vo instanceof RequestCartOperateAdd){
				id = "add";
			}else if(vo instanceof RequestCartOperateRemove){
				id = "remove";
			}else{
				id = "fetch";
			}
		}
		
		// For any other request type the id stays empty and the base class decides; for Fetch this
		// branch is never taken, because every path above sets an id.
		if (StringUtils.isEmpty(id)) {
			id = super.getOperatorId(requestType, vo);
		}
		return id;
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			ProductInfoV2 data) {

		// Returning null means no request parameter is derived from a ProductInfoV2 value here.
		return null;
	}
}
