/*
 * Pages through the order list for one status. getInstance lazily creates a shared instance under
 * a class-wide lock. fetchOrderList puts the status into the request's order type, fixes access
 * source 2, hands the request to filter and then calls fetch with the page index and size. getData
 * returns the OrderListInfoV2 page from select().
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.new_shop.order.OrderListInfoV2;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopGetOrderDao;

import java.util.List;

/**
 * 获取订单列表
 */
public class UMShopGetOrderListModel extends UMModel<OrderListInfoV2> {

    private static UMShopGetOrderListModel mInstance;

    public static synchronized UMShopGetOrderListModel getInstance(){
        if (null == mInstance) {
            mInstance = new UMShopGetOrderListModel();
        }
        return mInstance;
    }

    public void fetchOrderList(int pageIndex, int pageSize, int status) {
        RequestOrderList requestOrderList = new RequestOrderList();
        requestOrderList.setOrderType(status);
        requestOrderList.setAccessSource(2);
        filter(requestOrderList);
        // Paging goes to fetch, not into the request object.
        fetch(pageIndex, pageSize);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopGetOrderDao();
    }

    public List<OrderListInfoV2> getData() {
        return select();
    }

}
