/*
 * Requests a pre-payment for a RequestPrePayV2 built by the caller and exposes the
 * ResponsePrePayV2 rows through the inherited select(). prePay starts the fetch, and
 * getPrePayResult reads back what the model holds.
 */
package com.belnedex.content.logic.models.free_buy.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePrePayV2;
import com.belnedex.common.content.beans.param.new_shop.pay.RequestPrePayV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.pay.UMPayDao;

import java.util.List;

/**
 * 功能描述：支付模块
 */
public class UMPayModel extends UMModel<ResponsePrePayV2>{

    /**
     * 预支付
     */
    public void prePay(RequestPrePayV2 param) {
        fetchByParam(param);
    }

    public List<ResponsePrePayV2> getPrePayResult() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPayDao();
    }
}
