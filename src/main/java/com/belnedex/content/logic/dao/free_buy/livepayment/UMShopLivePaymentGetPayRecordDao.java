/*
 * Configures a DAO for UserLifePayRecordVO data by overriding hooks inherited through
 * UMFreeBuyHttpDao: the life getPayRecordList path under "fetch", JSON parsing into that bean, and
 * no parameters built from data.
 */
package com.belnedex.content.logic.dao.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayRecordVO;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取缴费记录
 */
public class UMShopLivePaymentGetPayRecordDao extends UMFreeBuyHttpDao<UserLifePayRecordVO> {
    @Override
    protected ISerializer initSerializer() {
        // UMSopLivePaymentRecordDao binds the same bean class, so a change to it affects both
        // DAOs.
        return new JsonSerializer(UserLifePayRecordVO.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // This path and key match UMSopLivePaymentRecordDao exactly; access_token=%s stays
        // unfilled.
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/life/getPayRecordList?access_token=%s"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UserLifePayRecordVO userKidCard) {
        // Returns null for every request type and record value.
        return null;
    }
}
