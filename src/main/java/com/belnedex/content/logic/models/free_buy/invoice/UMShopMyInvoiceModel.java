/*
 * Loads the user's own invoice information with the same RequestInvoice shape and InvoiceInfo
 * result type as the history model. It differs from that model only in its method name and in the
 * DAO that initDAO returns, UMShopMyInvoiceDao.
 */
package com.belnedex.content.logic.models.free_buy.invoice;

import com.belnedex.common.content.beans.free_buy.invoice.InvoiceInfo;
import com.belnedex.common.content.beans.param.free_buy.invoice.RequestInvoice;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.Invoice.UMShopMyInvoiceDao;

import java.util.List;

/**
 * 获取我的发票信息
 */
public class UMShopMyInvoiceModel extends UMModel<InvoiceInfo>{

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopMyInvoiceDao();
	}

	public void fetchInvoice(int userId) {
		RequestInvoice param = new RequestInvoice();
		param.setUserId(userId);
		this.fetchByParam(param);
	}
	
	public List<InvoiceInfo> getData() {
		return this.select();
	}
}
