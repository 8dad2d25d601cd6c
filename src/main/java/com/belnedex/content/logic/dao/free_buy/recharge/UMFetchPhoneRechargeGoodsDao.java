/*
 * Supplies the phone recharge product list endpoint to the free-buy HTTP DAO base. It registers
 * one URL under "fetch", reads replies with a JSON serializer bound to TelephoneChargeInfo, and
 * builds no parameter from response data.
 */
package com.belnedex.content.logic.dao.free_buy.recharge;

import com.belnedex.common.content.beans.free_buy.recharge.TelephoneChargeInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMFetchPhoneRechargeGoodsDao extends UMFreeBuyHttpDao<TelephoneChargeInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// The template leaves a %s slot as the access_token value, and "fetch" is the only key
		// registered here.
		map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/life/getProductList?access_token=%s"));
		return map;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(TelephoneChargeInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, TelephoneChargeInfo data) {
		return null;
	}

}
