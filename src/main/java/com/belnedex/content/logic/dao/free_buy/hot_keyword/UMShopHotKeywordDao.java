/*
 * Configures a DAO for HotKeyword data by overriding three hooks inherited through
 * UMFreeBuyHttpDao: a URL table with a single "fetch" entry, a JSON serializer bound to
 * HotKeyword, and a parameter hook that builds nothing from data.
 */
package com.belnedex.content.logic.dao.free_buy.hot_keyword;

import com.belnedex.common.content.beans.free_buy.hot_keyword.HotKeyword;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 热门关键词
 */
public class UMShopHotKeywordDao extends UMFreeBuyHttpDao<HotKeyword> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // The access_token=%s placeholder is left unfilled here, and "fetch" is the only key, so
        // this map holds no URL for any other request kind.
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/goods/getHotQuery?access_token=%s"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(HotKeyword.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, HotKeyword userKidCard) {
        // Returns null whatever the request type and HotKeyword value are.
        return null;
    }
}
