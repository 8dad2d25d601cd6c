/*
 * Places a one-key order through a lazily built singleton. getInstance creates the instance on
 * first call, sets its timeout to 15000 once and returns the same object afterward. fetchOrderData
 * sends the caller's request through fetchByParam, and getData returns the OneKeyBuyOrderInfo
 * results from select().
 */
package com.belnedex.content.logic.models.free_buy.order;

import com.belnedex.common.content.beans.free_buy.order.OneKeyBuyOrderInfo;
import com.belnedex.common.content.beans.param.free_buy.order.RequestOneKeyBuyOrder;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.order.UMOneKeyBuyDao;

import java.util.List;

/**
 *
 * 一键下单Model类
 *
 */
public class UMOneKeyBuyModel extends UMModel<OneKeyBuyOrderInfo> {

    public static UMOneKeyBuyModel mInstance;

    /**
     * Private, so instances come only from getInstance.
     */
    private UMOneKeyBuyModel() {}

    /**
     * 获取单例
     *
     * @return UMOneKeyBuyModel
     */
    public static UMOneKeyBuyModel getInstance() {
        if (mInstance == null) {
            synchronized (UMOneKeyBuyModel.class) {
                // Checked again inside the lock so that two threads racing past the first check
                // build just one instance.
                if (mInstance == null) {
                    mInstance = new UMOneKeyBuyModel();
                    // The 15000 timeout is set only at creation, not on each order.
                    mInstance.setTimeOutMsg(15000);
                }
            }
        }

        return mInstance;
    }

    /**
     * 下单
     */
    public void fetchOrderData(RequestOneKeyBuyOrder request){
        fetchByParam(request);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMOneKeyBuyDao();
    }

    public List<OneKeyBuyOrderInfo> getData() {
        return select();
    }
}
