/*
 * Model for the new-message count. fetchMessageNumber wraps the type and group in
 * RequestMessageNumber and fetches through FetchMessageNumberDao. getData returns the stored
 * ResponseMessageNumber rows.
 */
package com.belnedex.model.message.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.model.message.beans.request.RequestMessageNumber;
import com.belnedex.model.message.beans.response.ResponseMessageNumber;
import com.belnedex.model.message.logic.dao.FetchMessageNumberDao;

import java.util.List;

/**
 * 获取最新消息数量
 *
 */
public class FetchMessageNumberModel extends UMModel<ResponseMessageNumber> {

    /**
     * 获取消息数量
     * @param messageType 消息类型
     * @param messageGroup 消息分组
     */
    public void fetchMessageNumber(String messageType, String messageGroup) {
        // Both fields are set even when empty; the no-argument logic overload passes "" for each.
        RequestMessageNumber paramGroup = new RequestMessageNumber();
        paramGroup.setMessageType(messageType);
        paramGroup.setMessageGroup(messageGroup);
        // Unlike the list model, this sends the parameter directly with fetchByParam and uses no
        // separate filter call.
        fetchByParam(paramGroup);
    }

    /**
     * 获取消息数量
     *
     */
    public List<ResponseMessageNumber> getData() {
        // Returns stored rows via select, which MessageCenterLogic reads after a successful Fetch.
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new FetchMessageNumberDao();
    }
}
