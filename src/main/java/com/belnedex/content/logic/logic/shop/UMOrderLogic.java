/*
 * Fetches the order list from the shared order-list model and hands the result to a caller's logic
 * listener. getOrderList registers a model listener and then starts the fetch; the listener
 * reports the model's data, offset and total count only for a successful Fetch, and otherwise an
 * empty error message.
 */
package com.belnedex.content.logic.logic.shop;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.sale.UMOrderListModel;

public class UMOrderLogic extends UMBaseLogic {
    private UMOrderListModel m_OrderListModel;

    private UMOrderListModel getOrderListModel() {
        return UMOrderListModel.getInstance();
    }

    public void getOrderList(final IUMLogicListener listener) {
        getOrderListModel().setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // A null caller listener is allowed; the model's result is then simply dropped.
                if (listener == null) {
                    return;
                }

                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    listener.onSuccess(getOrderListModel().getOrderData(), getOrderListModel().getOffset(), getOrderListModel().getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });

        getOrderListModel().fetchOrderList();
    }
}
