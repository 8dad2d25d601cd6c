/*
 * Fetches PPTV video lists parsed as PPTVVideoInfo from two endpoints, one listing by catalogue
 * and one by search. initUrls stores each URL under its own key, and getOperatorId returns those
 * same keys, choosing one by the class of the request object the caller passes.
 */
package com.belnedex.content.logic.dao.pptv;

import android.text.TextUtils;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.pptv.RequestVideoInfoByCatalog;
import com.belnedex.common.content.beans.param.pptv.RequestVideoInfoBySearch;
import com.belnedex.common.content.beans.pptv.PPTVVideoInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 *@info  PP视频信息查看 Dao层
 *
 */
public class UMPPTVVideoInfoDao extends UMHttpDao<PPTVVideoInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        urls.put("fetch_by_catalog", NetUrlConfig.getUrl("/service/pptv/getVideoList"));
        urls.put("fetch_by_search", NetUrlConfig.getUrl("/service/pptv/search"));
        return urls;
    }

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object any) {
        if (any == null)
            return super.getOperatorId(type, any);

        String operator = "";

        if (any instanceof RequestVideoInfoByCatalog) {
            operator = "fetch_by_catalog";
        } else if (any instanceof RequestVideoInfoBySearch) {
            operator = "fetch_by_search";
        }

        if (TextUtils.isEmpty(operator)) {
            return super.getOperatorId(type, any);
        }

        return operator;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(PPTVVideoInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PPTVVideoInfo data) {
        // Returns null, so no parameter object is built from a PPTVVideoInfo bean.
        return null;
    }

}
