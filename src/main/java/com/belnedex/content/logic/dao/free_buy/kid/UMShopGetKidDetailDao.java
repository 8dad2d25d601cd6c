/*
 * Configures a DAO for KidData by overriding hooks inherited through UMFreeBuyHttpDao: the account
 * getUserKidList path under "fetch", JSON parsing bound to KidData, and a parameter hook that
 * builds nothing from the data passed in.
 */
package com.belnedex.content.logic.dao.free_buy.kid;

import com.belnedex.common.content.beans.free_buy.kid.KidData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取孩子简略数据
 */
public class UMShopGetKidDetailDao extends UMFreeBuyHttpDao<KidData> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // "fetch" is the single key, and the access_token=%s placeholder is left unfilled in this
        // map.
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/account/getUserKidList?access_token=%s"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(KidData.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, KidData userKidCard) {
        // Returns null regardless of request type or the KidData argument.
        return null;
    }
}
