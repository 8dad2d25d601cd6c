/*
 * Serves four coupon endpoints from one DAO: initUrls files each URL under its own key, and
 * getOperatorId picks the key for a Fetch request from the runtime class of its parameter object.
 * All four share one JSON serializer for CouponListData.
 */
package com.belnedex.content.logic.dao.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponListData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.coupon.RequestFetchCouponInfo;
import com.belnedex.common.content.beans.param.coupon.RequestFetchCouponList;
import com.belnedex.common.content.beans.param.coupon.RequestFetchUseCouponList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 优惠券集合异步请求类
 * </pre>
 */
public class UMShopFetchCouponListDao extends UMFreeBuyHttpDao<CouponListData> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> mapUrl = new HashMap<>();
        // getOperatorId returns exactly these four strings for Fetch requests, so renaming a key
        // means changing both places.
        mapUrl.put("fetch", NetUrlConfig.getUrl("/service/app/v1/coupon/couponList/?access_token=%s"));
        mapUrl.put("fetch_use", NetUrlConfig.getUrl("/service/app/v1/discount/getDiscountInfo/?access_token=%s"));
        mapUrl.put("fetch_info", NetUrlConfig.getUrl("/service/app/v1/coupon/couponInfo/?access_token=%s"));
        mapUrl.put("fetch_history", NetUrlConfig.getUrl("/service/app/v1/coupon/couponRecordList/?access_token=%s"));
        return mapUrl;
    }

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object param) {
        String strOpeId = "";
        // Only Fetch requests are routed here; for any other type strOpeId stays empty and the
        // base class decides.
        if (type == IUMBaseDAO.RequestType.Fetch) {
            if (param instanceof RequestFetchCouponList) {
                strOpeId = "fetch";
            } else if (param instanceof RequestFetchUseCouponList) {
                strOpeId = "fetch_use";
            } else if (param instanceof RequestFetchCouponInfo) {
                strOpeId = "fetch_info";
            } else {
                strOpeId = "fetch_history";
            }
        }
        // Non-empty only on the Fetch path, which always sets a key, so the super call is reached
        // for other request types only.
        if (!StringUtils.isEmpty(strOpeId)) return strOpeId;
        return super.getOperatorId(type, param);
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
