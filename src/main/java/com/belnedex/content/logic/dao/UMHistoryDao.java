/*
 * HTTP data access for history records. It hands the UMHttpDao base a JSON serializer for
 * UMHistoryInfo and two URLs, "add" and "fetch", and builds no parameters. It holds no state
 * between calls.
 */
package com.belnedex.content.logic.dao;

import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 历史记录增加/查询接口
 */
public class UMHistoryDao extends UMHttpDao<UMHistoryInfo> {

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(UMHistoryInfo.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        // Unlike UMCollectDao, no "update" key is registered, so only the add and fetch paths are
        // mapped.
        Map<String, String> urls = new HashMap<>();
        urls.put("add", NetUrlConfig.getUrl("/service/userHistory/addHistory"));
        urls.put("fetch", NetUrlConfig.getUrl("/service/userHistory/getHistory"));
        return urls;
    }

    /**
     * Returns null for all request types; historyInfo is ignored.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, UMHistoryInfo historyInfo) {
        return null;
    }
}
