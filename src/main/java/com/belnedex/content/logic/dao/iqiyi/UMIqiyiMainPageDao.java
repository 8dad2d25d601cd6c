/*
 * Fetches iQiyi home page information. The "fetch" key maps to the main-page path, and responses
 * are parsed into IqiyiMainPageInfo. onPreParamByData supplies a fresh default
 * RequestIqiyiMainPage instead of null.
 */
package com.belnedex.content.logic.dao.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiMainPageInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiMainPage;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * iqiyi 首页信息查询
 */
public class UMIqiyiMainPageDao extends UMHttpDao<IqiyiMainPageInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/iqiyi/getIqiyiMainPage"));
        return map;
    }

    @Override
    protected UMBaseParam onPreParamByData(RequestType type, IqiyiMainPageInfo param) {
        return new RequestIqiyiMainPage();
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(IqiyiMainPageInfo.class);
    }
}
