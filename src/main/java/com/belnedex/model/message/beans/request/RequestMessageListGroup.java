/*
 * Request parameter holding a single message group name; FetchMessageListModel fills it and passes
 * it to filter before fetching the list.
 */
package com.belnedex.model.message.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取消息列表的分组信息
 *
 */
public class RequestMessageListGroup extends UMBaseParam {
    private String messageGroup;

    public String getMessageGroup() {
        return messageGroup;
    }

    public void setMessageGroup(String messageGroup) {
        this.messageGroup = messageGroup;
    }
}
