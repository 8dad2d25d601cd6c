/*
 * Queries access-token information: one endpoint under "fetch" on the account access path, with
 * responses parsed as ResponseTokenInfo JSON and no parameter built from data.
 */
package com.belnedex.content.logic.dao.free_buy.user;

import com.belnedex.common.content.beans.free_buy.user.ResponseTokenInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取访问令牌信息
 */
public class UMTokenInfoDao extends UMFreeBuyHttpDao<ResponseTokenInfo> {

    /**
     * The token query URL itself also carries an access_token=%s slot to be filled, and "fetch" is
     * the only key this DAO offers.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/account/access?access_token=%s"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ResponseTokenInfo.class);
    }

    /**
     * Gives null regardless of the request type or data passed in.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ResponseTokenInfo data) {
        return null;
    }
}
