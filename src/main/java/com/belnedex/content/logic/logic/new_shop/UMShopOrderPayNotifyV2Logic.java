/*
 * Sends a payment-status notification for an order sn and turns the model's reply into a single
 * ResponsePayResultV2 for the listener. Here success requires a result of exactly Success, not
 * merely one that is not Error.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePayResultV2;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.new_shop.order.UMPayNotifyV2Model;

import java.util.List;

public class UMShopOrderPayNotifyV2Logic extends UMBaseLogic {

	public void notifyPayStatus(String sn, final IUMLogicListener listener) {
		final UMPayNotifyV2Model model = new UMPayNotifyV2Model();
		model.setListener(new IUMModelListener() {
			@Override
			public void onStarted(OperateType type) {

			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}

				// Any result other than Success goes to onError, including results that other
				// logic classes would accept.
				if (type == OperateType.Fetch && result == ResultType.Success) {
					List<?> list = model.getData();
					// With no data the caller is told through onError.
					if (list == null || list.isEmpty()) {
						listener.onError(model.getErrorMsg());
						return;
					}

					// The first element is cast directly. An element of another type throws
					// ClassCastException inside this callback.
					ResponsePayResultV2 data = (ResponsePayResultV2) list.get(0);

					listener.onSuccess(data, model.getOffset(), model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.notifyPayStatus(sn);
	}
}
