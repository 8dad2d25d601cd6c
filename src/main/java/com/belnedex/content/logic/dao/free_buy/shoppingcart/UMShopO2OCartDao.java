/*
 * Handles the O2O shopping cart through four endpoints keyed add, remove, update and fetch, with
 * every response parsed as O2oShoppingCart JSON. getOperatorId picks the key: for Fetch requests
 * the class of the request object decides, and every other request type is left to the base class.
 * No parameter object is built from data.
 */
package com.belnedex.content.logic.dao.free_buy.shoppingcart;

import android.text.TextUtils;

import com.belnedex.common.content.beans.free_buy.o2o.O2oShoppingCart;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestAddCart;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestDeleteCart;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestFetchCart;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestUpdateCart;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMShopO2OCartDao extends UMFreeBuyHttpDao<O2oShoppingCart> {
	
	/**
	 * Each key must match a string that getOperatorId or the superclass can return, or the request
	 * resolves to no URL here; %s is the access-token slot.
	 */
	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> url = new HashMap<String, String>();
		url.put("add", NetUrlConfig.getUrl("/service/app/v1/order/o2o/shoppingcart/add?access_token=%s"));
		url.put("remove", NetUrlConfig.getUrl("/service/app/v1/order/o2o/shoppingcart/delete?access_token=%s"));
		url.put("update", NetUrlConfig.getUrl("/service/app/v1/order/o2o/shoppingcart/update?access_token=%s"));
		url.put("fetch", NetUrlConfig.getUrl("/service/app/v1/order/o2o/shoppingcart/query?access_token=%s"));
		return url;
	}

	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType type, Object requestObj) {
		String operatorId = "";
		
		// Non-Fetch types skip the class checks below, so for them the key comes wholly from the
		// superclass.
		if (type != IUMBaseDAO.RequestType.Fetch) {
			return super.getOperatorId(type, requestObj);
		}
		// Example: a Fetch carrying a RequestDeleteCart yields "remove", so it goes to the delete
		// URL even though its type is Fetch.
		if (requestObj instanceof RequestAddCart) {
			operatorId = "add";
		}else if (requestObj instanceof RequestDeleteCart) {
			operatorId = "remove";
		}else if (requestObj instanceof RequestUpdateCart) {
			operatorId = "update";
		}else if (requestObj instanceof RequestFetchCart) {
			operatorId = "fetch";
		}
		
		// An unmatched request class, or a null request object, leaves operatorId empty and falls
		// back to the superclass.
		if (!TextUtils.isEmpty(operatorId)) {
			return operatorId;
		}
		return super.getOperatorId(type, requestObj);
	}
	
	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(O2oShoppingCart.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, O2oShoppingCart data) {
		return null;
	}

}
