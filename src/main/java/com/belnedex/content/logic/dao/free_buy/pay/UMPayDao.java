/*
 * Supplies the pre-pay order endpoint to the free-buy HTTP DAO base. It registers one URL under
 * the key "fetch", reads replies with a JSON serializer bound to ResponsePrePayV2, and builds no
 * request parameter from response data.
 */
package com.belnedex.content.logic.dao.free_buy.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePrePayV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 预支付
 */
public class UMPayDao extends UMFreeBuyHttpDao<ResponsePrePayV2> {

    @Override
    protected Map<String, String> initUrls() {
        // The template leaves a %s slot as the access_token value, and "fetch" is the only key
        // this DAO registers.
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/order/prePay?access_token=%s"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ResponsePrePayV2.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ResponsePrePayV2 data) {
        // Null for every request type, so no parameter is ever derived from a ResponsePrePayV2
        // object.
        return null;
    }
}
