/*
 * Sends image-upload requests for the HaierUpload type over HTTP using the inherited DAO plumbing.
 * initUrls registers one endpoint under the "add" key. doRequest resolves the operator id to a
 * URL, flattens the request object into a string map and hands it to UMNetRequest. The listener
 * passes the response text back through triggerSuccess or triggerError with the original
 * RequestType. HaierUploadSerializer parses the responses.
 */
package com.belnedex.content.logic.dao.haier;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.common.content.beans.haier.HaierUpload;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.haier.RequestHaierUpload;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.networks.IUMNetListener;
import com.belnedex.common.content.networks.UMNetParam;
import com.belnedex.common.content.networks.UMNetRequest;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.HaierUploadSerializer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UMHaierUploadDao extends UMHttpDao<HaierUpload> {

    @Override
    protected Serializable serializeParam(Object data, int rId, int pageSize) {
        if (data instanceof RequestHaierUpload) {
            return (RequestHaierUpload) data;
        }
        return null;
    }

    @Override
    protected Map<String, String> initUrls() {
        HashMap<String, String> urls = new HashMap<>();
        urls.put("add", NetUrlConfig.getUrl("http://203.0.113.10:40000/lechu/device/image/fileupload"));
        return urls;
    }

    @Override
    protected Object doRequest(final RequestType type, String haierUpload, Object param) {
        // The second argument is the operator id, not an upload object. When it resolves to a null
        // URL, no request is sent and neither callback fires.
        String url = getUrlByOperatorId(haierUpload);
        Map<String, String> map = new HashMap<>();
        try {
            if (null != param) {
                // Round-tripping through JSON turns the bean's fields into a flat map keyed by
                // field name. If the conversion throws, the stack trace is printed, the map stays
                // empty, and the request is still sent with no fields.
                map = JSON.parseObject(JSON.toJSONString(param), new TypeReference<Map<String, String>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != url) {
            UMNetRequest.request(null,
                    new UMNetParam(url, map, m_RequestTag, m_NeedRetry),
                    new IUMNetListener() {
                        @Override
                        public void onSuccess(String response) {
                            triggerSuccess(type, response);
                        }

                        @Override
                        public void onError(String response) {
                            triggerError(type, response);
                        }
                    });
        }

        // The return value carries no response. Results come back only through the listener
        // callbacks above.
        return "";
    }

    @Override
    protected ISerializer initSerializer() {
        return new HaierUploadSerializer(HaierUpload.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(RequestType type, HaierUpload param) {
        return null;
    }
}
