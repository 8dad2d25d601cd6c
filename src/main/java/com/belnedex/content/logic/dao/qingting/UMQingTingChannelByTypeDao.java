/*
 * Fetches a list of channels filtered by type over HTTP and parses the reply into
 * QingTingChannelByTypeInfo. The only operation registered is "fetch", so the object is read-only.
 */
package com.belnedex.content.logic.dao.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.QingTingChannelByTypeInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类型查询云听频道列表的数据查询类
 *
 */
public class UMQingTingChannelByTypeDao extends
        UMHttpDao<QingTingChannelByTypeInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // The type filter is not built here; it travels in whatever parameter object the caller
        // passes to the fetch, because onPreParamByData returns null.
        urls.put("fetch", NetUrlConfig.getUrl("/service/qingting/getChannelsListByType"));
        
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
            QingTingChannelByTypeInfo data) {
        return null;
    }
    
    @Override
    protected ISerializer initSerializer() {
        // The serializer class must match the generic type above, otherwise parsed responses would
        // not fit UMHttpDao<QingTingChannelByTypeInfo>.
        return new JsonSerializer(QingTingChannelByTypeInfo.class);
    }

}
