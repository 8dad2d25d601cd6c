/*
 * Model for deleting one message. It wraps the id in RequestRemoveMessage and issues removeByParam
 * through RemoveMessageDao. MessageCenterLogic then checks for a Remove operation.
 */
package com.belnedex.model.message.logic.model;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.model.message.beans.request.RequestRemoveMessage;
import com.belnedex.model.message.logic.dao.RemoveMessageDao;

/**
 * 删除消息
 *
 */
public class RemoveMessageModel extends UMModel<UMBaseContentData> {
    /**
     * 删除消息
     * @param messageId 消息id
     */
    public void removeMessage(String messageId) {
        RequestRemoveMessage message = new RequestRemoveMessage();
        message.setId(messageId);
        // removeByParam yields the Remove operation that MessageCenterLogic treats as success.
        removeByParam(message);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new RemoveMessageDao();
    }
}
