/*
 * HTTP data access for the user's gift bag. The base class gets a single fetch endpoint and a JSON
 * serializer for GiftBagV2, and no request parameter is built from a data object.
 */
package com.belnedex.content.logic.dao.new_shop.coupon;

import com.belnedex.common.content.beans.new_shop.coupon.GiftBagV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMGiftBagV2Dao extends UMHttpDao<GiftBagV2>{

	@Override
	protected Map<String, String> initUrls() {

		Map<String,String> urls = new HashMap<String, String>();
		// This is the only registered address, so there is no endpoint here for add, update or
		// remove.
		urls.put("fetch"		, NetUrlConfig.getUrl("/service/v2/userCoupon/getGiftBag"));
		return urls;
	}

	@Override
	protected ISerializer<GiftBagV2> initSerializer() {

		return new JsonSerializer<GiftBagV2>(GiftBagV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			GiftBagV2 data) {
		// Returning null means no request parameter is derived from a GiftBagV2 value here.
		return null;
	}
}
