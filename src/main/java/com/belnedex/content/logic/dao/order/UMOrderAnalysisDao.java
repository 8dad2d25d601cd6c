/*
 * Sets up the HTTP access object for order statistics. It registers one "fetch" URL and parses
 * JSON replies into TimeRangeOrdersInfo.
 */
package com.belnedex.content.logic.dao.order;

import com.belnedex.common.content.beans.order.TimeRangeOrdersInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单统计数据
 */
public class UMOrderAnalysisDao extends UMHttpDao<TimeRangeOrdersInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // The only endpoint is getOrdersByYear, so every fetch through this object goes to it,
        // whatever parameter is passed.
        urls.put("fetch", NetUrlConfig.getUrl("/service/order/getOrdersByYear"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(TimeRangeOrdersInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, TimeRangeOrdersInfo contentData) {
        // Returns null, so no request parameter is built from statistics data.
        return null;
    }

}
