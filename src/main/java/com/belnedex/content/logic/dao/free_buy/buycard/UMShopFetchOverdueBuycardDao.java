/*
 * Fetches the user's expired shopping cards from one "fetch" endpoint and parses the JSON reply
 * into BuyCardInfo; token insertion, sending and callbacks come from UMFreeBuyHttpDao.
 */
package com.belnedex.content.logic.dao.free_buy.buycard;

import com.belnedex.common.content.beans.free_buy.buycard.BuyCardInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *@description: 获取过期购物卡
 */
public class UMShopFetchOverdueBuycardDao extends UMFreeBuyHttpDao<BuyCardInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// The %s placeholder receives the access token from String.format in doRequest.
		map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/shoppingCard/getOverdueShoppingCard?access_token=%s"));
		return map;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(BuyCardInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, BuyCardInfo uiData) {
		// Returns null; no UMBaseParam is derived from BuyCardInfo.
		return null;
	}
}
