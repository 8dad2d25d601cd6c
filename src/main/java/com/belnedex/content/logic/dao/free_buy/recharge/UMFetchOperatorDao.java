/*
 * Serves two fetches from one DAO: the mobile operator lookup and the recharge record list.
 * getOperatorId picks the URL key from the class of the request parameter. Both replies are parsed
 * into TelephoneOperatorInfo, and any request it cannot match falls back to the base class's
 * choice of id.
 */
package com.belnedex.content.logic.dao.free_buy.recharge;

import com.belnedex.common.content.beans.free_buy.recharge.TelephoneOperatorInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.recharge.RequestPhoneOperator;
import com.belnedex.common.content.beans.param.free_buy.recharge.RequestRechargeHistory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMFetchOperatorDao extends UMFreeBuyHttpDao<TelephoneOperatorInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// Both keys must equal the strings returned by getOperatorId; renaming only one side
		// leaves that request without a URL in this map.
		map.put("fetch_address", NetUrlConfig.getUrl("/service/app/v1/life/getMobileOperator?access_token=%s"));
		map.put("fetch_history", NetUrlConfig.getUrl("/service/app/v1/life/getRecordList?access_token=%s"));
		return map;
	}

	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType type, Object param) {
		// An empty string marks "no match". For example, a Fetch with a RequestRechargeHistory
		// yields "fetch_history", while a Fetch with any other parameter class, a null parameter,
		// or any non-Fetch type stays empty.
		String operatorId = "";
		if (type == IUMBaseDAO.RequestType.Fetch) {
			if (param instanceof RequestPhoneOperator) {
				operatorId = "fetch_address";
			} else if (param instanceof RequestRechargeHistory) {
				operatorId = "fetch_history";
			}
		}
		// Only a matched id returns early; every other case is resolved by the superclass.
		if (!StringUtils.isEmpty(operatorId)) {
			return operatorId;
		}
		return super.getOperatorId(type, param);
	}

	@Override
	protected ISerializer initSerializer() {
		// The record-list reply is parsed with the same TelephoneOperatorInfo class as the
		// operator lookup.
		return new JsonSerializer(TelephoneOperatorInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, TelephoneOperatorInfo data) {
		return null;
	}

}
