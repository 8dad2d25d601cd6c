/*
 * Registers the coupon center receive URL under one key, pairs it with a JSON serializer for
 * CouponCanGetList, and derives no request parameter from a data object.
 */
package com.belnedex.content.logic.dao.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponCanGetList;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 领取卡券异步请求类
 * </pre>
 */
public class UMShopGetCouponDao extends UMFreeBuyHttpDao<CouponCanGetList> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> mapUrl = new HashMap<>();
        // Kept under "fetch"; the %s after access_token= is a format slot still to be filled.
        mapUrl.put("fetch", NetUrlConfig.getUrl("/service/app/v1/coupon/couponCenterReceive?access_token=%s"));
        return mapUrl;
    }

    @Override
    protected ISerializer initSerializer() {
        // Same response type that UMShopFetchCouponCanGetDao uses for its list.
        return new JsonSerializer(CouponCanGetList.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, CouponCanGetList data) {
        // Null for every request type and data value.
        return null;
    }
}
