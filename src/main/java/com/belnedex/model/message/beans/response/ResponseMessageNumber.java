/*
 * Response bean for a single message count, read from JSON by FetchMessageNumberDao.
 */
package com.belnedex.model.message.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 获取消息数量
 *
 */
public class ResponseMessageNumber extends UMBaseContentData {
    /**
     * A fresh random UUID per instance; getPrimeKey returns this field's name, "id", as the key.
     */
    private String id = UUID.randomUUID().toString();
    private int messageNumber;

    public int getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }
}
