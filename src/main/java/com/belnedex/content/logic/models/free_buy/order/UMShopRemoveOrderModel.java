/*
 * Deletes an order by its code. removeOrder wraps the code in a RequestOrderId and sends it
 * through removeByParam, with UMShopRemoveOrderDao as the DAO. It builds the same request as the
 * O2O cancel model and differs from it only in the DAO.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.order.RequestOrderId;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopRemoveOrderDao;

/**
 *
 * 删除订单Model
 *
 */
public class UMShopRemoveOrderModel extends UMModel<UMBaseContentData> {

    public void removeOrder(String belnedexOrderCode) {
		RequestOrderId request = new RequestOrderId();
		request.setBelnedexOrderCode(belnedexOrderCode);
        removeByParam(request);
	}

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopRemoveOrderDao();
    }

}
