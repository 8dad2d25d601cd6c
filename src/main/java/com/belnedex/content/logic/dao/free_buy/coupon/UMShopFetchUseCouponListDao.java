/*
 * Registers the discount info URL under one key, pairs it with a JSON serializer for
 * CouponListData, and derives no request parameter from a data object.
 */
package com.belnedex.content.logic.dao.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponListData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMShopFetchUseCouponListDao extends UMFreeBuyHttpDao<CouponListData> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> mapUrl = new HashMap<>();
        // Same path that UMShopFetchCouponListDao files under "fetch_use", kept here under "fetch"
        // with the same response type.
        mapUrl.put("fetch", NetUrlConfig.getUrl("/service/app/v1/discount/getDiscountInfo/?access_token=%s"));
        return mapUrl;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(CouponListData.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, CouponListData data) {
        // Null for every request type and data value.
        return null;
    }
}
