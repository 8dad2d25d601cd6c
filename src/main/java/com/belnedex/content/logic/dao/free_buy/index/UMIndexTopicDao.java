/*
 * Sets up a DAO for TopicPicture data by overriding hooks inherited through UMFreeBuyHttpDao: the
 * index getProject path under "fetch", a JSON serializer for TopicPicture, and a parameter hook
 * that returns nothing.
 */
package com.belnedex.content.logic.dao.free_buy.index;

import com.belnedex.common.content.beans.free_buy.index.TopicPicture;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMIndexTopicDao extends UMFreeBuyHttpDao<TopicPicture> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // A fresh map is built on each call; "fetch" is its only key and the %s after access_token
        // is not filled in here.
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/index/getProject?access_token=%s"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(TopicPicture.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, TopicPicture userKidCard) {
        // Returns null for every request type, so no parameter object comes from the TopicPicture
        // value.
        return null;
    }
}
