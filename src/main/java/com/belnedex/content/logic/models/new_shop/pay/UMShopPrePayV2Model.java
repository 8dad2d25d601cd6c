/*
 * Passes a caller-built prepay request to the inherited fetchByParam and reads the results back
 * through select(), with UMShopPrePayV2Dao as its data access object.
 */
package com.belnedex.content.logic.models.new_shop.pay;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePrePayV2;
import com.belnedex.common.content.beans.param.new_shop.pay.RequestPrePayV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.pay.UMShopPrePayV2Dao;

import java.util.List;

public class UMShopPrePayV2Model extends UMModel<ResponsePrePayV2> {

    /**
     * The caller fills in the RequestPrePayV2, and it is forwarded unchanged with no checks.
     */
    public void fetchPrePay(RequestPrePayV2 param) {
        fetchByParam(param);
    }

    public List<ResponsePrePayV2> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopPrePayV2Dao();
    }
}
