/*
 * Maps one operator key to the mobile verification code URL, pairs it with a JSON serializer for
 * UMBaseContentData, and builds no request parameter from a data object.
 */
package com.belnedex.content.logic.dao.free_buy.code;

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
 * <pre>
 *     desc   : 获取手机验证码异步请求处理类对象
 * </pre>
 */
public class UMMobileCodeDao extends UMFreeBuyHttpDao<UMBaseContentData> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> mapUrl = new HashMap<>();
        // The only key here is "add", unlike the "fetch" key the other DAOs use, so a lookup under
        // "fetch" finds nothing in this map.
        mapUrl.put("add", NetUrlConfig.getUrl("/service/app/v1/account/getMobileCode?access_token=%s"));
        return mapUrl;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(UMBaseContentData.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMBaseContentData data) {
        // Null for every request type and data value.
        return null;
    }
}
