/*
 * Cancels an order by its code. cancelOrder wraps the code in a RequestOrderCancel and sends it
 * through the base model's update rather than a fetch, with UMShopCancelOrderDao as the DAO. No
 * result is read back, so there is no getData.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderCancel;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopCancelOrderDao;

/**
 *
 * 取消订单Model
 *
 */
public class UMShopCancelOrderModel extends UMModel<UMBaseContentData> {

    public void cancelOrder(String belnedexOrderCode) {
		RequestOrderCancel request = new RequestOrderCancel();
		request.setBelnedexOrderCode(belnedexOrderCode);
        update(request);
	}

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopCancelOrderDao();
    }

}
