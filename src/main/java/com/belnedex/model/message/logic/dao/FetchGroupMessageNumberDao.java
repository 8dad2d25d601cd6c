/*
 * HTTP data access object for the per-group message count endpoint. initUrls supplies the endpoint
 * under the key "fetch", and initSerializer turns the JSON reply into ResponseGroupMessageNumber.
 * It builds no request parameter from a data object. FetchGroupMessageNumberModel creates it in
 * initDAO.
 */
package com.belnedex.model.message.logic.dao;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;
import com.belnedex.model.message.beans.response.ResponseGroupMessageNumber;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取各个分组的消息个数
 *
 */
public class FetchGroupMessageNumberDao extends UMFreeBuyHttpDao<ResponseGroupMessageNumber> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> url = new HashMap<String, String>();
        // The access_token value is left as a %s placeholder and is not filled in here.
        url.put("fetch", NetUrlConfig.getUrl("/service/app/v1/userMessageCenter/getNewGroupMessageNumber?access_token=%s"));
        return url;
    }

    @Override
    protected ISerializer initSerializer() {

        return new JsonSerializer(ResponseGroupMessageNumber.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ResponseGroupMessageNumber content) {
        // Null: this DAO derives no request parameter from a response object.
        return null;
    }
}
