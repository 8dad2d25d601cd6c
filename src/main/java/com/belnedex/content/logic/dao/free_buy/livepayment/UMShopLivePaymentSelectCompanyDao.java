/*
 * Configures a DAO for UserLifePayCompanyVO data through hooks inherited from UMFreeBuyHttpDao:
 * the life getCompany path under "fetch", JSON parsing into that bean, and a parameter hook that
 * derives nothing from data.
 */
package com.belnedex.content.logic.dao.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayCompanyVO;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取缴费单位
 */
public class UMShopLivePaymentSelectCompanyDao extends UMFreeBuyHttpDao<UserLifePayCompanyVO> {
    @Override
    protected ISerializer initSerializer() {
        // Replies are parsed into UserLifePayCompanyVO; this is the only place in this DAO where
        // that bean class is named for parsing.
        return new JsonSerializer(UserLifePayCompanyVO.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // Only "fetch" is mapped, with the access_token=%s placeholder left unfilled.
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/life/getCompany?access_token=%s"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UserLifePayCompanyVO userKidCard) {
        // Returns null whatever the request type or company value.
        return null;
    }
}
