/*
 * Reads shopping-card center data from three Fetch endpoints: a merged summary, one card's detail
 * and a card's change records. getOperatorId maps the request object's class to one of these keys,
 * and the same serializer parses all three replies into BuyCardCenterInfo.
 */
package com.belnedex.content.logic.dao.free_buy.buycard;

import com.belnedex.common.content.beans.free_buy.buycard.BuyCardCenterInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.buycard.RequestBuyCardCenter;
import com.belnedex.common.content.beans.param.free_buy.buycard.RequestBuyCardRecord;
import com.belnedex.common.content.beans.param.free_buy.buycard.RequestTotalBuyCardCenter;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *@description: 购物卡中心
 */
public class UMShopFetchBuyCardCenterDao extends UMFreeBuyHttpDao<BuyCardCenterInfo> {

	@Override
	protected Map<String, String> initUrls() {
		// None of these keys is "fetch", so Fetch data of another class gets the base class's id,
		// which finds a URL here only if it equals one of these keys.
		Map<String, String> map = new HashMap<String, String>();
		// 购物卡统计信息
		map.put("fetch_total", NetUrlConfig.getUrl("/service/app/v1/shoppingCard/getMergeDetail?access_token=%s"));
		// 某条购物卡的具体信息
		map.put("fetch_item", NetUrlConfig.getUrl("/service/app/v1/shoppingCard/getSubDetail?access_token=%s"));
		// 购物卡变更详情
		map.put("fetch_record", NetUrlConfig.getUrl("/service/app/v1/shoppingCard/getChangeDetail?access_token=%s"));
		return map;
	}
	
	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType type, Object data) {
		String opid = "";
		switch (type) {
        	case Fetch:
        		// The data's class picks the endpoint. For example, a RequestBuyCardRecord yields
        		// "fetch_record" and the getChangeDetail URL; null data matches none of the three.
        		if (data instanceof RequestTotalBuyCardCenter){
        			opid = "fetch_total";
        		}else if (data instanceof RequestBuyCardCenter){
        			opid = "fetch_item";
        		}else if (data instanceof RequestBuyCardRecord){
        			opid = "fetch_record";
        		}
        		break;
		default:
			break;
		}
		// Non-Fetch types and unmatched Fetch data fall back to the base class's operator id.
		if (StringUtils.isEmpty(opid)) {
			opid = super.getOperatorId(type, data);
		}
		return opid;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(BuyCardCenterInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, BuyCardCenterInfo uiData) {
		return null;
	}
}
