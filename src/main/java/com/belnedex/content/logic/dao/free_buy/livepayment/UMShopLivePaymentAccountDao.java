/*
 * Configures a DAO for UserLifePayAccountVO data through hooks inherited from UMFreeBuyHttpDao,
 * mapping two request keys to life-service paths, parsing responses as JSON into that bean, and
 * building no parameters from data.
 */
package com.belnedex.content.logic.dao.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayAccountVO;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取缴费账户列表,保存缴费账户
 */
public class UMShopLivePaymentAccountDao extends UMFreeBuyHttpDao<UserLifePayAccountVO> {
    @Override
    protected ISerializer initSerializer() {
        // One serializer bound to UserLifePayAccountVO serves both the "fetch" and the "update"
        // URL.
        return new JsonSerializer(UserLifePayAccountVO.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/life/getAccountList?access_token=%s"));
        // "update" points at saveAccount, the same path that
        // UMShopLivePaymentAddOrUpdateAccountDao registers under "fetch"; both templates keep
        // access_token=%s unfilled.
        urls.put("update", NetUrlConfig.getUrl("/service/app/v1/life/saveAccount?access_token=%s"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UserLifePayAccountVO userKidCard) {
        // Returns null for both request kinds and any UserLifePayAccountVO value.
        return null;
    }
}
