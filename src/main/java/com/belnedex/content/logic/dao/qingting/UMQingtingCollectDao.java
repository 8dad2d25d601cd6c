/*
 * Manages the user's collected radio channels over HTTP: add, remove and fetch endpoints are
 * registered, and results are parsed as QingTingChannelInfoV2. getOperatorId is not overridden, so
 * the base class maps request types to these keys.
 */
package com.belnedex.content.logic.dao.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMQingtingCollectDao extends
        UMHttpDao<QingTingChannelInfoV2> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // These three key names are used as they stand, with no override in this class translating
        // request types to them.
        urls.put("add", NetUrlConfig.getUrl("/service/qingting/addCollect"));
        urls.put("remove", NetUrlConfig.getUrl("/service/qingting/deleteCollect"));
        urls.put("fetch", NetUrlConfig.getUrl("/service/qingting/getCollect"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
            QingTingChannelInfoV2 data) {
        // Null means add and remove requests must arrive as ready-made parameter objects rather
        // than as channel objects.
        return null;
    }
    
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(QingTingChannelInfoV2.class);
    }

}
