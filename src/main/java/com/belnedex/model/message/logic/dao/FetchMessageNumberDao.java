/*
 * HTTP data access object for the new-message count endpoint. It registers the endpoint under
 * "fetch" and reads the JSON reply as ResponseMessageNumber. It builds no parameter from content.
 * FetchMessageNumberModel creates it in initDAO.
 */
package com.belnedex.model.message.logic.dao;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;
import com.belnedex.model.message.beans.response.ResponseMessageNumber;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取消息数量
 *
 */
public class FetchMessageNumberDao extends UMFreeBuyHttpDao<ResponseMessageNumber> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> url = new HashMap<String, String>();
        // The access_token value is a %s placeholder, not filled in by this class.
        url.put("fetch", NetUrlConfig.getUrl("/service/app/v1/userMessageCenter/getNewMessageNumber?access_token=%s"));
        return url;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ResponseMessageNumber.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ResponseMessageNumber content) {
        // Null: no request parameter is derived from a ResponseMessageNumber.
        return null;
    }
}
