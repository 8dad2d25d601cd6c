/*
 * Looks up the payment result of one order. payResult wraps the order id in a RequestPayNotify and
 * fetches through UMPayResultDao, and getPayResult returns the ResponsePayResultV2 list the model
 * currently holds.
 */
package com.belnedex.content.logic.models.free_buy.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePayResultV2;
import com.belnedex.common.content.beans.param.order.RequestPayNotify;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.pay.UMPayResultDao;

import java.util.List;

public class UMPayResultModel extends UMModel<ResponsePayResultV2>{

    public void payResult(String orderId) {
        // Only the order id is set on the request.
        RequestPayNotify paramter = new RequestPayNotify();
        paramter.setOrderId(orderId);
        fetchByParam(paramter);
    }

    public List<ResponsePayResultV2> getPayResult() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPayResultDao();
    }
}
