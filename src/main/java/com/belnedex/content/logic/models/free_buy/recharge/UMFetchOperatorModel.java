/*
 * Serves two lookups that share one DAO and one TelephoneOperatorInfo result list.
 * fetchRechargeHistory asks for recharge history with no caller input, and fetchPhoneOperator asks
 * for the operator details of a given number. Both go through fetchByParam and getData returns the
 * single held list, so callers must track which of the two they last started.
 */
package com.belnedex.content.logic.models.free_buy.recharge;

import com.belnedex.common.content.beans.free_buy.recharge.TelephoneOperatorInfo;
import com.belnedex.common.content.beans.param.free_buy.recharge.RequestPhoneOperator;
import com.belnedex.common.content.beans.param.free_buy.recharge.RequestRechargeHistory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.recharge.UMFetchOperatorDao;

import java.util.List;

/**
 * 功能描述：获取手机归属地和运营商类型,获取手机充值历史记录
 */
public class UMFetchOperatorModel extends UMModel<TelephoneOperatorInfo>{
    /**
     * 获取手机充值历史记录
     */
    public void fetchRechargeHistory() {
        RequestRechargeHistory param = new RequestRechargeHistory();
        // The phone field is set to a fixed value here, not taken from the caller.
        param.setPhone("");
        fetchByParam(param);
    }

    public void fetchPhoneOperator(String phone){
        RequestPhoneOperator requestPhoneOperator = new RequestPhoneOperator();
        requestPhoneOperator.setPhone(phone);
        fetchByParam(requestPhoneOperator);
    }

    public List<TelephoneOperatorInfo> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFetchOperatorDao();
    }
}
