/*
 * Runs free-buy account actions (login, password update, password reset, device activation and
 * registration), each under its own URL key, with every response parsed as LoginUserInfo JSON.
 * getOperatorId turns the request type plus the request class into one of those keys and leaves
 * any other case to the base class.
 */
package com.belnedex.content.logic.dao.free_buy.user;

import android.text.TextUtils;

import com.belnedex.common.content.beans.free_buy.user.LoginUserInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.user.RequestFridgeActive;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserForgetPwd;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserUpdatePwd;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户账户
 */
public class UMUserAccountDao extends UMFreeBuyHttpDao<LoginUserInfo> {

    /**
     * Login sits under "fetch" and registration under "add"; getOperatorId here never returns
     * "add", so that key is used only when the superclass yields it.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/account/doLogin?access_token=%s"));
        map.put("update_pwd", NetUrlConfig.getUrl("/service/app/v1/account/doUpdatePwd?access_token=%s"));
        map.put("forget_pwd", NetUrlConfig.getUrl("/service/app/v1/account/doForget?access_token=%s"));
        map.put("fridge_active", NetUrlConfig.getUrl("/service/app/v1/account/userDeviceActive?access_token=%s"));
        map.put("add", NetUrlConfig.getUrl("/service/app/v1/account/doRegister?access_token=%s"));
        return map;
    }

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object requestObj) {
        String operatorId = "";
        // Switching on a null type throws NullPointerException before any fallback is tried.
        switch (type) {
        case Update:
            // An Update carrying neither password request class leaves the id empty and falls
            // through to the superclass.
            if (requestObj instanceof RequestUserUpdatePwd) {
                operatorId = "update_pwd";
            } else if (requestObj instanceof RequestUserForgetPwd) {
                operatorId = "forget_pwd";
            }
            break;
        case Fetch:
            // Every Fetch gets a key here: a RequestFridgeActive goes to device activation, and
            // any other object, null included, goes to login.
            if (requestObj instanceof RequestFridgeActive) {
                operatorId = "fridge_active";
            } else {
                operatorId = "fetch";
            }
            break;
        }
        // Types other than Update and Fetch, such as Add, reach this check with an empty id.
        if (!TextUtils.isEmpty(operatorId)) {
            return operatorId;
        }
        return super.getOperatorId(type, requestObj);
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(LoginUserInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, LoginUserInfo data) {
        return null;
    }

}
