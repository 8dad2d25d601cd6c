/*
 * Fetches the payment options for an order through UMPayWayDao and exposes them as
 * ResponsePayWayV2 rows via getPayWayResult.
 */
package com.belnedex.content.logic.models.free_buy.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePayWayV2;
import com.belnedex.common.content.beans.param.new_shop.pay.RequestOrderPayWayV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.pay.UMPayWayDao;

import java.util.List;

public class UMPayWayModel extends UMModel<ResponsePayWayV2>{

    /**
     * Despite its name this method returns nothing: it only starts the fetch, and the payment ways
     * are read with getPayWayResult.
     */
    public void getPayWay(String orderId){
        RequestOrderPayWayV2 requestBean = new RequestOrderPayWayV2();
        requestBean.setOrderId(orderId);
        // The sub-channel is fixed at 2 for every call, so callers cannot choose it.
        requestBean.setPaySubChannel(2);
        fetchByParam(requestBean);
    }

    public List<ResponsePayWayV2> getPayWayResult(){
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPayWayDao();
    }
}
