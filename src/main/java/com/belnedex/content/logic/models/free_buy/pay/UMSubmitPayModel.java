/*
 * Submits payment for an order through UMSubmitPayDao and exposes the ResponseSubmitPayV2 rows via
 * getSubmitPayResult.
 */
package com.belnedex.content.logic.models.free_buy.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponseSubmitPayV2;
import com.belnedex.common.content.beans.param.new_shop.pay.RequestSubmitPayV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.pay.UMSubmitPayDao;

import java.util.List;

public class UMSubmitPayModel extends UMModel<ResponseSubmitPayV2>{

    public void submitPay(String orderId){

        // The timeout is set before fetchByParam so it is in place for this request; 30 * 1000
        // evaluates to 30000.
        setTimeOutMsg(30 * 1000);

        RequestSubmitPayV2 requestBean = new RequestSubmitPayV2();
        requestBean.setOrderId(orderId);
        fetchByParam(requestBean);
    }

    public List<ResponseSubmitPayV2> getSubmitPayResult(){
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMSubmitPayDao();
    }
}
