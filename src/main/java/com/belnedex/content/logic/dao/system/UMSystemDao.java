/*
 * Sends a single HTTP request that resets the user environment on the server. The only URL is
 * stored under "remove", so a remove operation is what sends that request. Replies are read as
 * UMBaseContentData JSON, and no parameter object is derived from a bean.
 */
package com.belnedex.content.logic.dao.system;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMSystemDao extends UMHttpDao<UMBaseContentData> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> result = new HashMap<String, String>();
        // The initEnvironment service sits under the "remove" key, so no add or fetch URL exists
        // here.
        result.put("remove", NetUrlConfig.getUrl("/service/userSetting/initEnvironment"));
        return result;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMBaseContentData jsonBean) {
        return null;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(UMBaseContentData.class);
    }

}
