/*
 * Serves base detail and a random base list from one DAO. getOperatorId chooses "fetch_detail"
 * when the parameter is a RequestFetchSeeLivingBaseInfoDetail and "fetch_random" for every other
 * Fetch. Both replies are parsed into SeeLivingBaseInfo, and non-Fetch requests defer to the
 * superclass.
 */
package com.belnedex.content.logic.dao.free_buy.seeLiving;

import android.text.TextUtils;

import com.belnedex.common.content.beans.free_buy.seeLiving.SeeLivingBaseInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.seeLiving.RequestFetchSeeLivingBaseInfoDetail;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 看生活基地的请求解析dao
 */
public class FetchSeeLivingBaseInfoDao extends
		UMFreeBuyHttpDao<SeeLivingBaseInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// These keys must equal the strings returned by getOperatorId; renaming only one side
		// leaves that request without a URL here.
		map.put("fetch_detail",
				NetUrlConfig.getUrl("/service/app/v1/yjws/baseDetail?access_token=%s"));
		map.put("fetch_random",
				NetUrlConfig.getUrl("/service/app/v1/yjws/randomBaseList?access_token=%s"));
		return map;
	}

	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType type, Object param) {
		// For Fetch the id is never empty, because a null parameter or any class other than the
		// detail request goes to "fetch_random". So the emptiness test only sends non-Fetch types
		// to the superclass.
		String operatorId = "";
		if (type == IUMBaseDAO.RequestType.Fetch) {
			if (param instanceof RequestFetchSeeLivingBaseInfoDetail) {
				operatorId = "fetch_detail";
			} else {
				operatorId = "fetch_random";
			}
		}
		if (!TextUtils.isEmpty(operatorId)) {
			return operatorId;
		}
		return super.getOperatorId(type, param);
	}

	@Override
	protected ISerializer initSerializer() {
		// The random-list reply is parsed with the same SeeLivingBaseInfo class as the detail
		// reply.
		return new JsonSerializer(SeeLivingBaseInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			SeeLivingBaseInfo data) {
		return null;
	}
}
