/*
 * Cancels an O2O order. cancelO2oOrder puts the order code in a RequestOrderId and sends it
 * through removeByParam, whereas the regular cancel model uses update with a RequestOrderCancel.
 * UMShopO2OCancelOrderDao is the DAO, and no result is read back.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.order.RequestOrderId;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopO2OCancelOrderDao;

/**
 *
 * 取消O2O订单Model
 *
 */
public class UMShopO2OCancelOrderModel extends UMModel<UMBaseContentData> {

    public void cancelO2oOrder(String belnedexOrderCode) {
		RequestOrderId request = new RequestOrderId();
		request.setBelnedexOrderCode(belnedexOrderCode);
        removeByParam(request);
	}

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopO2OCancelOrderDao();
    }

}
