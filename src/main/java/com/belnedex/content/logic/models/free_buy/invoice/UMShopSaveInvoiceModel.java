/*
 * Saves one invoice: saveInvoice hands the InvoiceObj to the inherited addItem rather than
 * fetchByParam. Because the model is typed on UMBaseContentData, it offers no getter for returned
 * items.
 */
package com.belnedex.content.logic.models.free_buy.invoice;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.free_buy.invoice.InvoiceObj;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.Invoice.UMShopSaveInvoiceDao;

/**
 * 保存发票信息
 */
public class UMShopSaveInvoiceModel extends UMModel<UMBaseContentData>{

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopSaveInvoiceDao();
	}

	public void saveInvoice(InvoiceObj invoice) {
		this.addItem(invoice);
	}
}
