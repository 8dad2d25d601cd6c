/*
 * Configures a DAO for the life deleteAccount path by overriding hooks inherited through
 * UMFreeBuyHttpDao: a single "fetch" URL, JSON parsing into the general UMBaseContentData bean,
 * and no parameters built from data.
 */
package com.belnedex.content.logic.dao.free_buy.livepayment;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除缴费账户
 */
public class UMShopLivePaymentDeleteAccountDao extends UMFreeBuyHttpDao<UMBaseContentData> {

    @Override
    protected ISerializer initSerializer() {
        // Responses are parsed only as UMBaseContentData, so no account-specific fields are read
        // into a typed bean.
        return new JsonSerializer(UMBaseContentData.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // The delete path is registered under "fetch", the only key, with access_token=%s
        // unfilled.
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/life/deleteAccount?access_token=%s"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMBaseContentData userKidCard) {
        // Returns null for every request type and data value.
        return null;
    }
}
