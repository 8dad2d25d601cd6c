/*
 * Submits an order; the results are PayInfo. getInstance lazily creates a shared instance under a
 * class-wide lock. submitOrder sets the timeout to SHOP_NET_TIMEOUT30 and sends the caller's
 * request through fetchByParam. getSubmitOrderResult returns the PayInfo list from select(), and
 * UMShopSubmitOrderDao is the DAO.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.new_shop.pay.PayInfo;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderSubmit;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopSubmitOrderDao;
import com.belnedex.content.logic.models.config.CONSTANTS;

import java.util.List;

/**
 *
 * 提交订单Model
 *
 */
public class UMShopSubmitOrderModel extends UMModel<PayInfo> {

    private static UMShopSubmitOrderModel mInstance;

    public static synchronized UMShopSubmitOrderModel getInstance(){
        if (null == mInstance) {
            mInstance = new UMShopSubmitOrderModel();
        }
        return mInstance;
    }

    public void submitOrder(RequestOrderSubmit submitOrderInfo) {
        // Reapplied on each submit, so the shared instance uses this timeout whatever was set
        // before.
        setTimeOutMsg(CONSTANTS.SHOP_NET_TIMEOUT30);
        fetchByParam(submitOrderInfo);
    }

    public List<PayInfo> getSubmitOrderResult() {

        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopSubmitOrderDao();
    }

}
