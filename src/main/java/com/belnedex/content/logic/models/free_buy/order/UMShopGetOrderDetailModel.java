/*
 * Loads one order's detail by order code. getInstance lazily creates a shared instance under a
 * class-wide lock, so all callers share its state. fetchOrderDetail hands a RequestOrderDetail to
 * filter and then calls fetch. getData returns the OrderDetailInfoV2 results from select(), and
 * UMShopGetOrderDetailDao is the DAO.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.new_shop.order.OrderDetailInfoV2;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderDetail;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopGetOrderDetailDao;

import java.util.List;

/**
 * 获取订单详情
 */
public class UMShopGetOrderDetailModel extends UMModel<OrderDetailInfoV2> {

    private static UMShopGetOrderDetailModel mInstance;

    public static synchronized UMShopGetOrderDetailModel getInstance(){
        if (null == mInstance) {
            mInstance = new UMShopGetOrderDetailModel();
        }
        return mInstance;
    }

    /**
     * 获取订单详情
     * @param belnedexOrderCode
     */
    public void fetchOrderDetail(String belnedexOrderCode) {
        RequestOrderDetail request = new RequestOrderDetail();
        // Unlike UMShopGetOrderDetailPgModel, no access source is set on this request.
        request.setBelnedexOrderCode(belnedexOrderCode);
        filter(request);
        fetch();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopGetOrderDetailDao();
    }

    public List<OrderDetailInfoV2> getData() {
        return select();
    }

}
