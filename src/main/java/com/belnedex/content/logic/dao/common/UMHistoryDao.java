/*
 * Connects UMHistoryInfo to two user-history endpoints, decoding JSON responses into UMHistoryInfo
 * and building no parameter from the data. Clearing history is not mapped here but in
 * UMClearHistoryDao, which uses a separate path and carries an access token in its URL.
 */
package com.belnedex.content.logic.dao.common;

import com.belnedex.common.content.beans.common.UMHistoryInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 历史记录Dao，包含查询，添加
 */
public class UMHistoryDao extends UMHttpDao<UMHistoryInfo>{

    
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("add", NetUrlConfig.getUrl("/service/userHistory/addHistory"));
        map.put("fetch", NetUrlConfig.getUrl("/service/userHistory/getHistory"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(UMHistoryInfo.class);
    }

    /**
     * Returns null whatever the request type or record.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMHistoryInfo data) {
        return null;
    }


}
