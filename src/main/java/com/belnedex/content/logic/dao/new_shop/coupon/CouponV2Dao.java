/*
 * HTTP data access for new-coupon tips. Fetch and update each go to their own coupon-tip endpoint,
 * and both responses are parsed as CouponV2 JSON. No request parameter is built from a data
 * object.
 */
package com.belnedex.content.logic.dao.new_shop.coupon;

import com.belnedex.common.content.beans.new_shop.coupon.CouponV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 判断是否有新版优惠券
 */
public class CouponV2Dao extends UMHttpDao<CouponV2> {

	@Override
	protected ISerializer<CouponV2> initSerializer() {
		return new JsonSerializer<CouponV2>(CouponV2.class);
	}
	
	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("fetch",  NetUrlConfig.getUrl("/service/v2/userCoupon/getNewCouponTip"));
		// Update uses a separate endpoint from fetch, so the two operations reach different
		// services under the same DAO.
		map.put("update", NetUrlConfig.getUrl("/service/v2/userCoupon/selNewCouponTip"));
		return map;
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, CouponV2 data) {
		// Returning null means no request parameter is derived from a CouponV2 value here.
		return null;
	}
}
