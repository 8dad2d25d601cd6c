/*
 * Submits payment for one order: submitPay sets a timeout message, wraps the order id in a
 * RequestSubmitPayV2 and passes it to the inherited fetchByParam, and getData reads the results
 * back through select().
 */
package com.belnedex.content.logic.models.new_shop.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponseSubmitPayV2;
import com.belnedex.common.content.beans.param.new_shop.pay.RequestSubmitPayV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.pay.UMShopSubmitPayV2Dao;
import com.belnedex.content.logic.models.config.CONSTANTS;

import java.util.List;

public class UMShopSubmitPayV2Model extends UMModel<ResponseSubmitPayV2> {

    public void submitPay(String orderId) {
        // This runs before fetchByParam, so the timeout message from CONSTANTS is already in place
        // when the request goes out.
        setTimeOutMsg(CONSTANTS.SHOP_NET_TIMEOUT30);
        RequestSubmitPayV2 param = new RequestSubmitPayV2();
        param.setOrderId(orderId);
        fetchByParam(param);
    }

    public List<ResponseSubmitPayV2> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopSubmitPayV2Dao();
    }
}
