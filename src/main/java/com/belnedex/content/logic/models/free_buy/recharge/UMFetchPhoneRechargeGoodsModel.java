/*
 * Fetches phone recharge packages for a number. fetchRechargeGoods builds a RequestRechargeGoods
 * and fetches through UMFetchPhoneRechargeGoodsDao, and getData returns the TelephoneChargeInfo
 * list.
 */
package com.belnedex.content.logic.models.free_buy.recharge;

import com.belnedex.common.content.beans.free_buy.recharge.TelephoneChargeInfo;
import com.belnedex.common.content.beans.param.free_buy.recharge.RequestRechargeGoods;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.recharge.UMFetchPhoneRechargeGoodsDao;

import java.util.List;

/**
 * 功能描述：获取手机充值套餐
 */
public class UMFetchPhoneRechargeGoodsModel extends UMModel<TelephoneChargeInfo> {

    /**
     * 获取手机充值套餐
     */
    public void fetchRechargeGoods(String phone) {
        RequestRechargeGoods param = new RequestRechargeGoods();
        // The phone number is carried in the source field, not in a phone or mobile field as in
        // the sibling request beans; channelTo is fixed at "2".
        param.setSource(phone);
        param.setChannelTo("2");
        fetchByParam(param);
    }

    public List<TelephoneChargeInfo> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFetchPhoneRechargeGoodsDao();
    }
}
