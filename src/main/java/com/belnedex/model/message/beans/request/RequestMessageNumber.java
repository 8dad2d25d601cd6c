package com.belnedex.model.message.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取消息数量的请求参数
 *
 */
public class RequestMessageNumber extends UMBaseParam {
    /**
     * 消息类型
     */
    private String messageType;
    /**
     * 消息分组
     */
    private String messageGroup;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageGroup() {
        return messageGroup;
    }

    public void setMessageGroup(String messageGroup) {
        this.messageGroup = messageGroup;
    }
}
