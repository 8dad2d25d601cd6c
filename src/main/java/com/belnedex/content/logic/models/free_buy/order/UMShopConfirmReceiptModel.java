/*
 * Confirms receipt of an order. updateConfirmReceipt wraps the order code in a
 * RequestOrderConfirmReceipt and sends it through update, with UMShopOrderSubmitDao as the DAO. No
 * result is read back.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderConfirmReceipt;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopOrderSubmitDao;

/**
 *
 * 确认收货Model
 *
 */
public class UMShopConfirmReceiptModel extends UMModel<UMBaseContentData> {

    public void updateConfirmReceipt(String belnedexOrderCode) {
		RequestOrderConfirmReceipt request = new RequestOrderConfirmReceipt();
		request.setBelnedexOrderCode(belnedexOrderCode);
        update(request);
	}

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopOrderSubmitDao();
    }

}
