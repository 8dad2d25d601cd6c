/*
 * HTTP data access object for the message list endpoint. It registers that endpoint under "fetch"
 * and reads replies as MessageInfo. It builds no parameter from content. FetchMessageListModel
 * creates it in initDAO.
 */
package com.belnedex.model.message.logic.dao;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;
import com.belnedex.model.message.beans.response.MessageInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取消息列表
 *
 */
public class FetchMessageListDao extends UMFreeBuyHttpDao<MessageInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> url = new HashMap<String, String>();
        // The access_token query value stays a %s placeholder here.
        url.put("fetch", NetUrlConfig.getUrl("/service/app/v1/userMessageCenter/getMessageList?access_token=%s"));
        return url;
    }

    @Override
    protected ISerializer initSerializer() {
        // Replies are read as MessageInfo, the same type FetchMessageListModel.getData returns in
        // its list.
        return new JsonSerializer(MessageInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, MessageInfo content) {
        // Null, so no parameter is built from a MessageInfo object.
        return null;
    }
}
