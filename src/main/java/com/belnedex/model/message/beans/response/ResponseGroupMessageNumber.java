/*
 * Response bean for per-group message counts, read from JSON by FetchGroupMessageNumberDao; the
 * counts sit in a map keyed by string.
 */
package com.belnedex.model.message.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.Map;
import java.util.UUID;

/**
 * 获取各个分组的消息个数
 *
 */
public class ResponseGroupMessageNumber extends UMBaseContentData {
    /**
     * A fresh random UUID per instance, so each response object has its own key; getPrimeKey names
     * this field.
     */
    private String id = UUID.randomUUID().toString();
    private Map<String, GroupMessageNumberInfo> groupMessageNumber;

    public Map<String, GroupMessageNumberInfo> getGroupMessageNumber() {
        return groupMessageNumber;
    }

    public void setGroupMessageNumber(Map<String, GroupMessageNumberInfo> groupMessageNumber) {
        this.groupMessageNumber = groupMessageNumber;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }
}
