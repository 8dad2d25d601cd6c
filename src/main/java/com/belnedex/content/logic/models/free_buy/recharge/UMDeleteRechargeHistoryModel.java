/*
 * Deletes phone recharge history entries. deleteHistoryRecharge packs the given phone numbers into
 * a RequestDeleteHistory and passes it to removeByParam rather than fetchByParam, so no result
 * list is exposed.
 */
package com.belnedex.content.logic.models.free_buy.recharge;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.free_buy.recharge.RequestDeleteHistory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.recharge.UMDeleteRechargeHistoryDao;

import java.util.List;

/**
 * 功能描述：删除手机充值历史记录
 */
public class UMDeleteRechargeHistoryModel extends UMModel<UMBaseContentData> {
    /**
     * 删除手机充值历史记录
     */
    public void deleteHistoryRecharge(List<String> data) {
        RequestDeleteHistory param = new RequestDeleteHistory();
        // The whole list goes in one request, and the channel is always the fixed "2".
        param.setPhoneList(data);
        param.setChannel("2");
        removeByParam(param);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMDeleteRechargeHistoryDao();
    }
}
