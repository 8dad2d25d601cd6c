/*
 * Covers user subscription, activation, account lookup and subscription update, each under its own
 * URL key, with every response parsed as FetchUserInfo JSON. getOperatorId steers only Add
 * requests, by the class of the request object; all other types, and unmatched Add requests, use
 * the superclass result.
 */
package com.belnedex.content.logic.dao.free_buy.user;

import android.text.TextUtils;

import com.belnedex.common.content.beans.free_buy.user.FetchUserInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserActive;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserSubscribe;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息：订阅、激活、查询与更新订阅
 */
public class UMUserInfoDao extends UMFreeBuyHttpDao<FetchUserInfo> {

    /**
     * getOperatorId here can return only "subscribe" or "active"; "fetch" and "update" are reached
     * only through the id the superclass returns.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("subscribe", NetUrlConfig.getUrl("/service/app/v1/account/userSubscribe?access_token=%s"));
        map.put("active", NetUrlConfig.getUrl("/service/app/v1/account/userActive?access_token=%s"));
        map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/account/getAccountInfo?access_token=%s"));
        map.put("update", NetUrlConfig.getUrl("/service/app/v1/account/updateUserSubscribe?access_token=%s"));
        return map;
    }

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object requestObj) {
        String operatorId = "";
        // The switch has no default, so every type but Add leaves the id empty; a null type throws
        // NullPointerException.
        switch (type) {
        case Add:
            // Example: an Add with a RequestUserSubscribe gives "subscribe", one with a
            // RequestUserActive gives "active", and one with anything else falls through empty.
            if (requestObj instanceof RequestUserSubscribe) {
                operatorId = "subscribe";
            } else if (requestObj instanceof RequestUserActive) {
                operatorId = "active";
            }
            break;
        }
        if (!TextUtils.isEmpty(operatorId)) {
            return operatorId;
        }
        return super.getOperatorId(type, requestObj);
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(FetchUserInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, FetchUserInfo data) {
        return null;
    }
}
