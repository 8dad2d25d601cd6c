/*
 * Serves the area list and the base list from one DAO. getOperatorId chooses "fetch_baseInfos"
 * when the parameter is a RequestFetchSeeLivingInfos and "fetch_province" for every other Fetch.
 * Both replies are parsed into SeeLivingProvince, and non-Fetch requests defer to the superclass.
 */
package com.belnedex.content.logic.dao.free_buy.seeLiving;

import android.text.TextUtils;

import com.belnedex.common.content.beans.free_buy.seeLiving.SeeLivingProvince;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.seeLiving.RequestFetchSeeLivingInfos;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 看生活地区列表及基地列表的请求解析dao
 */
public class FetchProvinceSeeLivingDao extends
		UMFreeBuyHttpDao<SeeLivingProvince> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// These keys must equal the strings returned by getOperatorId; renaming only one side
		// leaves that request without a URL here.
		map.put("fetch_province",
				NetUrlConfig.getUrl("/service/app/v1/yjws/areaList?access_token=%s"));
		map.put("fetch_baseInfos",
				NetUrlConfig.getUrl("/service/app/v1/yjws/baseList?access_token=%s"));
		return map;
	}

	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType type, Object param) {
		// For Fetch the id is never empty, because any other parameter class goes to the else
		// branch, and so does a null parameter, e.g. null gives "fetch_province". Thus only
		// non-Fetch types reach the superclass at the end.
		String operatorId = "";
		if (type == IUMBaseDAO.RequestType.Fetch) {
			if (param instanceof RequestFetchSeeLivingInfos) {
				operatorId = "fetch_baseInfos";
			} else {
				operatorId = "fetch_province";
			}
		}
		if (!TextUtils.isEmpty(operatorId)) {
			return operatorId;
		}
		return super.getOperatorId(type, param);
	}

	@Override
	protected ISerializer initSerializer() {
		// The base-list reply is parsed with the same SeeLivingProvince class as the area list.
		return new JsonSerializer(SeeLivingProvince.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			SeeLivingProvince data) {
		return null;
	}
}
