/*
 * Fetches the head-domain data over HTTP and parses it as QingTingHeadDomain. The single "fetch"
 * key is the only operation, and onPreParamByData builds no parameter.
 */
package com.belnedex.content.logic.dao.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.QingTingHeadDomain;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * qingting HeadDomain数据查询类
 *
 */
public class UMQingTingHeadDomainDao extends
        UMHttpDao<QingTingHeadDomain> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // Only the "fetch" key exists, so request types other than Fetch have no URL registered in
        // this object.
        urls.put("fetch", NetUrlConfig.getUrl("/service/qingting/getHeadDomain"));
        
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
            QingTingHeadDomain data) {
        return null;
    }
    
    @Override
    protected ISerializer initSerializer() {
        // The serializer's class matches the generic type, so parsed replies come back as
        // QingTingHeadDomain instances.
        return new JsonSerializer(QingTingHeadDomain.class);
    }

}
