/*
 * Loads a user's invoice history. fetchInvoiceHistory wraps the user id in a RequestInvoice and
 * passes it to fetchByParam, and getData returns the InvoiceInfo list from select().
 */
package com.belnedex.content.logic.models.free_buy.invoice;

import com.belnedex.common.content.beans.free_buy.invoice.InvoiceInfo;
import com.belnedex.common.content.beans.param.free_buy.invoice.RequestInvoice;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.Invoice.UMShopInvoiceHistoryDao;

import java.util.List;

/**
 * 发票的历史记录
 */
public class UMShopInvoiceHistoryModel extends UMModel<InvoiceInfo>{

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopInvoiceHistoryDao();
	}

	/**
	 * Only the user id is set on the request; no paging or filter fields are filled here.
	 */
	public void fetchInvoiceHistory(int userId) {
		RequestInvoice param = new RequestInvoice();
		param.setUserId(userId);
		this.fetchByParam(param);
	}
	
	public List<InvoiceInfo> getData() {
		return this.select();
	}
}
