/*
 * Queries the user's remaining points: one endpoint under "fetch", responses parsed as
 * UserPointsAmount JSON, and no parameter built from data.
 */
package com.belnedex.content.logic.dao.free_buy.user;

import com.belnedex.common.content.beans.free_buy.user.UserPointsAmount;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询用户剩余积分
 */
public class UMUserAmountDao extends UMFreeBuyHttpDao<UserPointsAmount> {

    /**
     * Only "fetch" is registered, so this DAO has no URL for any other key; the %s slot takes the
     * access token.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/points/remanent?access_token=%s"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(UserPointsAmount.class);
    }

    /**
     * Null for every request type, so no parameter object comes from the data.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, UserPointsAmount data) {
        return null;
    }
}
