/*
 * Fetches the sensitive-word list from the server over HTTP and reads the JSON reply as
 * SensitiveWord. Only the "fetch" operation has a URL, and no parameter object is derived from a
 * bean. The local SQL DAO in this package handles storage separately.
 */
package com.belnedex.content.logic.dao.sensitive;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.sensitive.SensitiveWord;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMSensitiveWordDao extends UMHttpDao<SensitiveWord> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> result = new HashMap<String, String>();
        // The key "fetch" selects this endpoint for fetch requests.
        result.put("fetch", NetUrlConfig.getUrl("/service/userSetting/getFilterWord"));
        return result;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(SensitiveWord.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, SensitiveWord jsonBean) {
        return null;
    }
}
