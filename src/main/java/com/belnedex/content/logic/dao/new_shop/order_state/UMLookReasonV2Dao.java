package com.belnedex.content.logic.dao.new_shop.order_state;

import com.belnedex.common.content.beans.new_shop.order.FailReasonV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看退货原因
 */
public class UMLookReasonV2Dao extends UMHttpDao<FailReasonV2> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("fetch", NetUrlConfig.getUrl("/service/v2/order/getReason"));
		return urls;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(FailReasonV2.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, FailReasonV2 data) {
		return null;
	}
}
