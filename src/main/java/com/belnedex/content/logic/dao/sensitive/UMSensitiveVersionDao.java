/*
 * Fetches the sensitive-word version from the server over HTTP and reads the JSON reply as a
 * SensitiveVersion. The base HTTP DAO is given only a "fetch" URL, so fetch is the only operation
 * with an endpoint here. No request parameters are derived from a bean.
 */
package com.belnedex.content.logic.dao.sensitive;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.sensitive.SensitiveVersion;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMSensitiveVersionDao extends UMHttpDao<SensitiveVersion> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> result = new HashMap<String, String>();
        // NetUrlConfig turns the relative service path into the full request URL.
        result.put("fetch", NetUrlConfig.getUrl("/service/userSetting/getFilterWordVersion"));
        return result;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(SensitiveVersion.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, SensitiveVersion jsonBean) {
        return null;
    }
}
