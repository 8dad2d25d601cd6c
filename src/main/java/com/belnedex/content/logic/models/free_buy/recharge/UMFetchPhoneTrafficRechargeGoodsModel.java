/*
 * Fetches traffic recharge packages for a number through UMFetchPhoneTrafficRechargeGoodsDao.
 * Results share the TelephoneChargeInfo type with the plain recharge-goods model, so both lists
 * can be handled by the same code.
 */
package com.belnedex.content.logic.models.free_buy.recharge;

import com.belnedex.common.content.beans.free_buy.recharge.TelephoneChargeInfo;
import com.belnedex.common.content.beans.param.free_buy.recharge.RequestRechargeTrafficGoods;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.recharge.UMFetchPhoneTrafficRechargeGoodsDao;

import java.util.List;

/**
 * 功能描述：获取手机话费流量充值套餐
 */
public class UMFetchPhoneTrafficRechargeGoodsModel extends UMModel<TelephoneChargeInfo> {
    /**
     * 获取手机充值套餐
     */
    public void fetchTrafficRechargeGoods(String phone) {
        RequestRechargeTrafficGoods param = new RequestRechargeTrafficGoods();
        // Here the number goes into the mobile field, and channelTo is again fixed at "2".
        param.setMobile(phone);
        param.setChannelTo("2");
        fetchByParam(param);
    }

    public List<TelephoneChargeInfo> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFetchPhoneTrafficRechargeGoodsDao();
    }
}
