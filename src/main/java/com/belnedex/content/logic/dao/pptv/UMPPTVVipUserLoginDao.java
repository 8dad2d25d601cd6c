/*
 * Supplies the PPTV VIP user login call to the shared UMHttpDao machinery through three hooks: the
 * endpoint URL table, a JSON serializer bound to PPTVLoginData, and a parameter builder.
 */
package com.belnedex.content.logic.dao.pptv;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.pptv.PPTVLoginData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 *@info 登录VIP用户 Dao层
 *
 */
public class UMPPTVVipUserLoginDao extends UMHttpDao<PPTVLoginData> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // The one endpoint is stored under the key fetch, the only operator id this DAO defines.
        urls.put("fetch", NetUrlConfig.getUrl("/service/pptv/vipUserLogin"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(PPTVLoginData.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PPTVLoginData data) {
        // Returns null, so no parameter object is built from a PPTVLoginData bean.
        return null;
    }

}
