/*
 * Requests message-center entries of one type and reads them back through UMModel.
 * fetchUserCenterMessage puts the type string into a RequestMessageCenter for fetchByParam,
 * getData returns the ResponseMessageCenter list from select, and initDAO supplies
 * UMUserMessageCenterDao.
 */
package com.belnedex.content.logic.logic.free_buy.user;

import com.belnedex.common.content.beans.free_buy.user.ResponseMessageCenter;
import com.belnedex.common.content.beans.param.free_buy.user.RequestMessageCenter;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.user.UMUserMessageCenterDao;

import java.util.List;

/**
 * 消息中心
 */
public class UMUserMessageCenterModel extends UMModel<ResponseMessageCenter> {


    public void fetchUserCenterMessage(String type) {
        RequestMessageCenter param = new RequestMessageCenter();
        // The type is set as given, and this class does not check it for null or empty.
        param.setMessageType(type);
        fetchByParam(param);
    }

    public List<ResponseMessageCenter> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMUserMessageCenterDao();
    }
}
