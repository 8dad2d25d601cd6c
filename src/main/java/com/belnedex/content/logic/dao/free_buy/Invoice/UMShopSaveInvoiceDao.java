/*
 * Saves an invoice through the "add" endpoint, parsing the reply with a serializer bound to the
 * generic UMBaseContentData type rather than an invoice bean; the inherited doRequest builds the
 * URL and body.
 */
package com.belnedex.content.logic.dao.free_buy.Invoice;

import com.belnedex.common.content.beans.UMBaseContentData;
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
 *@description: 保存发票
 */
public class UMShopSaveInvoiceDao extends UMFreeBuyHttpDao<UMBaseContentData> {
	@Override
	protected Map<String, String> initUrls() {
		Map<String, String> map = new HashMap<String, String>();
		// The key is "add", not "fetch", so this template is reached only when the operator id for
		// the request equals "add".
		map.put("add", NetUrlConfig.getUrl("/service/app/v1/invoice/saveInvoice?access_token=%s"));
		return map;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(UMBaseContentData.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			UMBaseContentData uiData) {
		// Returns null; no UMBaseParam is built from the data.
		return null;
	}
}
