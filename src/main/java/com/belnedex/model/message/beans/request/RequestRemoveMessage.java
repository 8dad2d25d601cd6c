package com.belnedex.model.message.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 删除消息的请求参数
 *
 */
public class RequestRemoveMessage extends UMBaseParam {
    /**
     * 消息id
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
