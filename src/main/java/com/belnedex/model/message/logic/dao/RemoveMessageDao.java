/*
 * HTTP data access object for deleting a message. It registers the endpoint under "remove",
 * matching the removeByParam call in RemoveMessageModel. It reads replies only as the base
 * UMBaseContentData.
 */
package com.belnedex.model.message.logic.dao;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 移除消息
 *
 */
public class RemoveMessageDao extends UMFreeBuyHttpDao<UMBaseContentData> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> url = new HashMap<String, String>();
        // The key is "remove" rather than "fetch" because this DAO serves a removal request; the
        // access_token value is a %s placeholder.
        url.put("remove", NetUrlConfig.getUrl("/service/app/v1/userMessageCenter/deleteMessage?access_token=%s"));
        return url;
    }

    @Override
    protected ISerializer initSerializer() {
        // The base type is enough, since MessageCenterLogic never reads data from a removal reply.
        return new JsonSerializer(UMBaseContentData.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, UMBaseContentData content) {
        // Null: the message id comes from RequestRemoveMessage built by the model, not from
        // content.
        return null;
    }
}
