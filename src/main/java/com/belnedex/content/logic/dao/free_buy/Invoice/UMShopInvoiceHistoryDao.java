/*
 * Asks the free-buy shop server for the user's invoice history with one "fetch" request, and reads
 * the JSON reply into InvoiceInfo through the serializer returned here; sending, token insertion
 * and callbacks are inherited from UMFreeBuyHttpDao.
 */
package com.belnedex.content.logic.dao.free_buy.Invoice;

import com.belnedex.common.content.beans.free_buy.invoice.InvoiceInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *@description: 获取发票张数
 */
public class UMShopInvoiceHistoryDao extends UMFreeBuyHttpDao<InvoiceInfo> {

	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// The %s receives the access token when doRequest runs String.format on this template.
		map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/invoice/checkHistory?access_token=%s"));
		return map;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(InvoiceInfo.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			InvoiceInfo uiData) {
		// Returns null, so no UMBaseParam is derived from the InvoiceInfo data.
		return null;
	}
	
}
