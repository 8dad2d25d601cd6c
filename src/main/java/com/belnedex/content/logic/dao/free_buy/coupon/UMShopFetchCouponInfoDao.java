/*
 * Registers the coupon detail URL under one key, pairs it with a JSON serializer for CouponInfo,
 * and derives no request parameter from a data object.
 */
package com.belnedex.content.logic.dao.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponInfo;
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
 *     desc   : 优惠券详情异步请求类
 * </pre>
 */
public class UMShopFetchCouponInfoDao extends UMFreeBuyHttpDao<CouponInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> mapUrl = new HashMap<>();
        // Kept under "fetch"; UMShopFetchCouponListDao reaches the same path under "fetch_info"
        // but with CouponListData as its type.
        mapUrl.put("fetch", NetUrlConfig.getUrl("/service/app/v1/coupon/couponInfo/?access_token=%s"));
        return mapUrl;
    }

    @Override
    protected ISerializer initSerializer() {
        // Serializer class matches the DAO's type parameter.
        return new JsonSerializer(CouponInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, CouponInfo data) {
        // Null for every request type and data value.
        return null;
    }
}
