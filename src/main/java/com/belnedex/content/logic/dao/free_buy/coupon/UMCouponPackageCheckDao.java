/*
 * Registers the coupon package check URL under one key, pairs it with a JSON serializer for
 * CouponsPackageCheck, and derives no request parameter from a data object.
 */
package com.belnedex.content.logic.dao.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponsPackageCheck;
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
 *     desc   : 免费抢优惠券包检查异步请求类
 * </pre>
 */
public class UMCouponPackageCheckDao extends UMFreeBuyHttpDao<CouponsPackageCheck> {

    @Override
    protected ISerializer initSerializer() {
        // Serializer class matches the DAO's type parameter, CouponsPackageCheck.
        return new JsonSerializer(CouponsPackageCheck.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> mapUrl = new HashMap<>();
        // Kept under "fetch"; the %s after access_token= is a format slot still to be filled.
        mapUrl.put("fetch", NetUrlConfig.getUrl("/service/app/v1/index/checkPacks?access_token=%s"));
        return mapUrl;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, CouponsPackageCheck data) {
        // Null for every request type and data value.
        return null;
    }
}
