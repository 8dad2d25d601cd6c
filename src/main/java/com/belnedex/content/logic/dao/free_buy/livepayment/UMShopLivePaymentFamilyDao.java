/*
 * Configures a DAO for UserLifePayFamilyVO data by overriding hooks inherited through
 * UMFreeBuyHttpDao; four request keys map to life-service family paths, a single JSON serializer
 * for that bean handles every reply, and no parameters are built from data.
 */
package com.belnedex.content.logic.dao.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayFamilyVO;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取,添加,更新,删除 缴费家庭
 */
public class UMShopLivePaymentFamilyDao extends UMFreeBuyHttpDao<UserLifePayFamilyVO> {


    @Override
    protected ISerializer initSerializer() {
        // One UserLifePayFamilyVO serializer is shared by all four keys, including "remove".
        return new JsonSerializer(UserLifePayFamilyVO.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/life/getFamilyList?access_token=%s"));
        // "add" and "update" map to the same saveFamily template, so the two keys reach one
        // endpoint and differ only in the key used to look them up.
        urls.put("add", NetUrlConfig.getUrl("/service/app/v1/life/saveFamily?access_token=%s"));
        urls.put("update", NetUrlConfig.getUrl("/service/app/v1/life/saveFamily?access_token=%s"));
        // "remove" is the only key that targets deleteFamily; every template keeps access_token=%s
        // unfilled here.
        urls.put("remove", NetUrlConfig.getUrl("/service/app/v1/life/deleteFamily?access_token=%s"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UserLifePayFamilyVO userKidCard) {
        // Returns null for all four request types and any family value.
        return null;
    }
}
