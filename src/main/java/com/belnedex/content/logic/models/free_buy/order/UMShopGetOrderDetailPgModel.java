/*
 * Loads one order's detail as OrderDetailPgInfo. Like the other detail model, it keeps one lazily
 * created shared instance behind a synchronized getInstance, and it hands a RequestOrderDetail to
 * filter before calling fetch. It differs by setting access source 2 and by using
 * UMShopGetOrderDetailPgDao. getData returns the results from select().
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.new_shop.order.OrderDetailPgInfo;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderDetail;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopGetOrderDetailPgDao;

import java.util.List;

/**
 * 获取订单详情
 */
public class UMShopGetOrderDetailPgModel extends UMModel<OrderDetailPgInfo> {

    private static UMShopGetOrderDetailPgModel mInstance;

    public static synchronized UMShopGetOrderDetailPgModel getInstance(){
        if (null == mInstance) {
            mInstance = new UMShopGetOrderDetailPgModel();
        }
        return mInstance;
    }

    /**
     * 获取订单详情
     * @param belnedexOrderCode
     */
    public void fetchOrderDetail(String belnedexOrderCode) {
        RequestOrderDetail request = new RequestOrderDetail();
        request.setBelnedexOrderCode(belnedexOrderCode);
        // Access source 2 is fixed here, the same value the order list and order count requests
        // use.
        request.setAccessSource(2);
        filter(request);
        fetch();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopGetOrderDetailPgDao();
    }

    public List<OrderDetailPgInfo> getData() {
        return select();
    }

}
