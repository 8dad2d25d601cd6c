/*
 * Fetches logistics tracking for an order sn, a company and a number through a new model per call,
 * and hands the listener at most the first record of the returned list.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.beans.new_shop.logistics.LogisticsInfoV2;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.new_shop.logistics.UMLogisticsV2Model;

import java.util.List;

public class UMShopLogisticsV2Logic extends UMBaseLogic {

	public void getLogistics(String sn, String company, String number, final IUMLogicListener listener) {
		// A fresh model per call means each request gets its own listener and result list.
		final UMLogisticsV2Model model = new UMLogisticsV2Model();
		model.setListener(new IUMModelListener() {
			@Override
			public void onStarted(OperateType type) {

			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}

				if (type == OperateType.Fetch && result != ResultType.Error) {

					List<LogisticsInfoV2> data = model.getLogistics();
					// A null or empty list still counts as success, but the data is null, so
					// callers must allow for a null record.
					if (data != null && data.size() > 0) {
						listener.onSuccess(data.get(0), model.getOffset(), model.getTotalCount());
					} else {
						listener.onSuccess(null, model.getOffset(), model.getTotalCount());
					}
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fetchLogistics(sn, company, number);
	}
}
