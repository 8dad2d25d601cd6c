/*
 * Checks an order through one shared, lazily created instance that getInstance builds under a
 * class-wide lock. checkOrder sets the timeout to SHOP_NET_TIMEOUT30, hands the request to filter
 * and then calls fetch. getCheckOrderResult returns the CheckOrderInfoV2 list from select(), and
 * UMShopOrderDao serves as the DAO.
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.new_shop.order.CheckOrderInfoV2;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderCheck;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMShopOrderDao;
import com.belnedex.content.logic.models.config.CONSTANTS;

import java.util.List;

/**
 * 检查订单Model
 *
 */
public class UMShopCheckOrderModel extends UMModel<CheckOrderInfoV2> {

    private static UMShopCheckOrderModel mInstance;

    public static synchronized UMShopCheckOrderModel getInstance(){
        if (null == mInstance) {
            mInstance = new UMShopCheckOrderModel();
        }
        return mInstance;
    }

    /**
     * 检查订单
     *
     * @param createInfo  检查订单请求参数
     */
    public void checkOrder(RequestOrderCheck createInfo) {
        // Set on every call, so the shared instance uses this timeout whatever any earlier caller
        // set.
        setTimeOutMsg(CONSTANTS.SHOP_NET_TIMEOUT30);
        filter(createInfo);
        fetch();
    }

    public List<CheckOrderInfoV2> getCheckOrderResult() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopOrderDao();
    }



}
