/*
 * Requests logistics info for one order: fetchLogistics wraps the order code in a RequestLogistics
 * and hands it to the base model's fetchByParam, and getData returns the LogisticsInfo list from
 * select(). initDAO supplies UMShopLogisticsDao as the DAO this model works through.
 */
package com.belnedex.content.logic.models.free_buy.logistics;

import com.belnedex.common.content.beans.free_buy.logistics.LogisticsInfo;
import com.belnedex.common.content.beans.param.free_buy.logistics.RequestLogistics;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.logistics.UMShopLogisticsDao;

import java.util.List;

/**
 *
 * 获取物流信息
 *
 */
public class UMShopLogisticsModel extends UMModel<LogisticsInfo> {

    /**
     * 获取物流信息
     * @param orderCode 订单code
     */
    public void fetchLogistics(String orderCode){
        RequestLogistics requestLogistics = new RequestLogistics();
        requestLogistics.setBelnedexOrderCode(orderCode);
        fetchByParam(requestLogistics);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopLogisticsDao();
    }

    public List<LogisticsInfo> getData() {
        return select();
    }
}
