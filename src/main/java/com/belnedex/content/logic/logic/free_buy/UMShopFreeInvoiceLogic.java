/*
 * Lists invoice history, lists the user's invoices, and saves an invoice, passing each result to a
 * logic listener. Each method sets the current access token on its reused model, sets a new model
 * listener, and then starts the request. The two list methods succeed on a Fetch with any result
 * other than Error and pass data with offset and total count. Saving succeeds only for an Add
 * operation and reports no data.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.param.free_buy.invoice.InvoiceObj;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.invoice.UMShopInvoiceHistoryModel;
import com.belnedex.content.logic.models.free_buy.invoice.UMShopMyInvoiceModel;
import com.belnedex.content.logic.models.free_buy.invoice.UMShopSaveInvoiceModel;

/**
 * 发票逻辑类
 * 
 * 
 */
public class UMShopFreeInvoiceLogic extends UMBaseLogic {

	// 保存发票模型
	private UMShopSaveInvoiceModel saveInvoiceModel = new UMShopSaveInvoiceModel();

	// 我的发票模型
	private UMShopMyInvoiceModel myInvoiceModel = new UMShopMyInvoiceModel();

	// 发票历史模型
	private UMShopInvoiceHistoryModel invoiceHistoryModel = new UMShopInvoiceHistoryModel();

	/**
	 * 开票历史
	 * 
	 * @param pageIndex
	 *            页码
	 * @param listener
	 *            逻辑回调接口
	 */
	public void invoiceHistory(int pageIndex, final IUMLogicListener listener) {
		// The token is read again on each call because the model field outlives any single
		// request.
		invoiceHistoryModel.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		invoiceHistoryModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {

			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				// With a null listener the result is dropped and no callback is made.
				if (null == listener) {
					return;
				}
				// Any non-Error result of a Fetch counts as success, and other operation types
				// count as failure.
				if (operateType == OperateType.Fetch
						&& resultType != ResultType.Error) {
					listener.onSuccess(invoiceHistoryModel.getData(),
							invoiceHistoryModel.getOffset(),
							invoiceHistoryModel.getTotalCount());
				} else {
					listener.onError(invoiceHistoryModel.getErrorMsg());
				}
			}
		});
		// pageIndex passes through unchanged; this class does not check its range.
		invoiceHistoryModel.fetchInvoiceHistory(pageIndex);
	}

	/**
	 * 查询我的发票
	 * 
	 * @param pageIndex
	 *            页码
	 * @param listener
	 *            逻辑回调接口
	 */
	public void myInvoice(int pageIndex, final IUMLogicListener listener) {
		// The same token and listener steps as the history query, applied to the my-invoice model.
		myInvoiceModel.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		myInvoiceModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {

			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				if (operateType == OperateType.Fetch
						&& resultType != ResultType.Error) {
					listener.onSuccess(myInvoiceModel.getData(),
							myInvoiceModel.getOffset(),
							myInvoiceModel.getTotalCount());
				} else {
					listener.onError(myInvoiceModel.getErrorMsg());
				}
			}
		});
		// The page index is passed straight to the model.
		myInvoiceModel.fetchInvoice(pageIndex);
	}

	/**
	 * 保存发票
	 * 
	 * @param invoiceObj
	 *            发票对象
	 * @param listener
	 *            逻辑回调接口
	 */
	public void saveInvoice(InvoiceObj invoiceObj,
			final IUMLogicListener listener) {
		// The token is set before the save so the request is made with the current token.
		saveInvoiceModel.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		saveInvoiceModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {

			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				// Only an Add operation that did not end in Error is reported as success.
				if (operateType == OperateType.Add
						&& resultType != ResultType.Error) {
					// Saving returns no data, so the callback receives an empty string with zero
					// offset and count.
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(saveInvoiceModel.getErrorMsg());
				}
			}
		});
		saveInvoiceModel.saveInvoice(invoiceObj);
	}
}
