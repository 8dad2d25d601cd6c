/*
 * Model for a page of messages in one group. fetchMessageList sets a group filter, then fetches by
 * offset and count through FetchMessageListDao. getData returns the stored MessageInfo rows, which
 * MessageCenterLogic passes to its caller.
 */
package com.belnedex.model.message.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.model.message.beans.request.RequestMessageListGroup;
import com.belnedex.model.message.beans.response.MessageInfo;
import com.belnedex.model.message.logic.dao.FetchMessageListDao;

import java.util.List;

/**
 * 获取最新消息列表
 *
 */
public class FetchMessageListModel extends UMModel<MessageInfo> {

    /**
     * 获取列表
     * @param messageGroup 消息分组
     * @param offset 偏移数量
     * @param count 获取数量
     */
    public void fetchMessageList(String messageGroup, int offset, int count) {
        RequestMessageListGroup paramGroup = new RequestMessageListGroup();
        paramGroup.setMessageGroup(messageGroup);
        // The group filter is applied before fetch, so the request that follows uses it.
        filter(paramGroup);
        // Offset and count are passed through unchanged from MessageCenterLogic.fetchMessageList.
        fetch(offset, count);
    }

    /**
     * 获取列表
     *
     */
    public List<MessageInfo> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new FetchMessageListDao();
    }
}
