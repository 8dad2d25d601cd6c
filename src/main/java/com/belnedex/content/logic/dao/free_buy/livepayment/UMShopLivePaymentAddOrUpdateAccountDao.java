/*
 * Configures a DAO that sends to the life saveAccount path under the "fetch" key, parses replies
 * as JSON into UserLifePayBillListInfoVO and derives no parameters from data, all through hooks
 * inherited via UMFreeBuyHttpDao.
 */
package com.belnedex.content.logic.dao.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayBillListInfoVO;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存缴费账户
 */
public class UMShopLivePaymentAddOrUpdateAccountDao extends UMFreeBuyHttpDao<UserLifePayBillListInfoVO> {
    @Override
    protected ISerializer initSerializer() {
        // Binds parsing to UserLifePayBillListInfoVO, the same bean class
        // UMShopLivePaymentGetBillDao uses, not an account type.
        return new JsonSerializer(UserLifePayBillListInfoVO.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // Only "fetch" is mapped, and it targets saveAccount with access_token=%s left unfilled.
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/life/saveAccount?access_token=%s"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UserLifePayBillListInfoVO userKidCard) {
        // Returns null whatever the request type or bean passed in.
        return null;
    }
}
