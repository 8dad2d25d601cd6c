/*
 * Serves three order queries through one HTTP access object. The URL map holds list, detail and
 * time-range endpoints, and getOperatorId picks one of their keys from the class of the request
 * parameter, so the caller chooses the endpoint by the parameter it passes. All replies are parsed
 * as JSON into YhdOrderInfo.
 */
package com.belnedex.content.logic.dao.order;

import android.text.TextUtils;

import com.belnedex.common.content.beans.order.YhdOrderInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.order.RequestOrderInfo;
import com.belnedex.common.content.beans.param.order.RequestOrderList;
import com.belnedex.common.content.beans.param.order.RequestOrderListByTimeRange;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMOrderInfoDao extends UMHttpDao<YhdOrderInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        urls.put("fetch_order_list", NetUrlConfig.getUrl("/service/order/getOrderList"));
        urls.put("fetch_order_info", NetUrlConfig.getUrl("/service/order/getOrderInfo"));
        urls.put("fetch_order_range", NetUrlConfig.getUrl("/service/order/getOrdersByTimeRange"));
        return urls;
    }

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object param) {
        // A null parameter has no class to dispatch on, so the base class chooses instead.
        if (param == null) {
            return super.getOperatorId(type, param);
        }
        String operatorId = "";

        // Only Fetch is mapped. A Fetch with a RequestOrderInfo, for example, gives
        // "fetch_order_info", the getOrderInfo URL, while any other request type leaves operatorId
        // empty.
        switch (type) {
            case Fetch:
                // 获取订单列表
                if (param instanceof RequestOrderList) {
                    operatorId = "fetch_order_list";
                } else if (param instanceof RequestOrderInfo) {
                    operatorId = "fetch_order_info";
                } else if (param instanceof RequestOrderListByTimeRange) {
                    operatorId = "fetch_order_range";
                }
                break;
        }

        // An empty id means no key matched, either because the request type is not Fetch or
        // because the parameter class is unknown, so the base class decides.
        if (TextUtils.isEmpty(operatorId)) {
            return super.getOperatorId(type, param);
        }
        return operatorId;
    }
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(YhdOrderInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, YhdOrderInfo contentData) {
        return null;
    }

}
