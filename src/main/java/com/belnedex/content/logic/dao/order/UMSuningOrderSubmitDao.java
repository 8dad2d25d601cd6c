/*
 * Sets up the HTTP access object that submits a telephone order. It registers
 * suningTelphoneOrderSubmit under "add" and sets its JSON serializer to String.
 */
package com.belnedex.content.logic.dao.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * UMHttpDao is extended without a type argument, so the data type in onPreParamByData is
 * UMBaseContentData.
 */
public class UMSuningOrderSubmitDao extends UMHttpDao {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        urls.put("add", NetUrlConfig.getUrl("/service/order/suningTelphoneOrderSubmit"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        // The serializer targets String rather than a bean type, so replies are not mapped onto a
        // content class.
        return new JsonSerializer(String.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMBaseContentData contentData) {
        return null;
    }

}
