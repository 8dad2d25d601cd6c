/*
 * Fetches pay-way data for one order and reads it back: fetchPayWay wraps the order id in a
 * RequestOrderPayWayV2 and passes it to the inherited fetchByParam, with UMShopPayWayV2Dao as the
 * data access object.
 */
package com.belnedex.content.logic.models.new_shop.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePayWayV2;
import com.belnedex.common.content.beans.param.new_shop.pay.RequestOrderPayWayV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.pay.UMShopPayWayV2Dao;

import java.util.List;

public class UMShopPayWayV2Model extends UMModel<ResponsePayWayV2> {

    public void fetchPayWay(String orderId) {
        RequestOrderPayWayV2 param = new RequestOrderPayWayV2();
        param.setOrderId(orderId);
        fetchByParam(param);
    }

    /**
     * Sends no request itself; it only returns what the inherited select() yields.
     */
    public List<ResponsePayWayV2> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopPayWayV2Dao();
    }
}
