package com.belnedex.model.message.beans.response;

import java.io.Serializable;

/**
 * 一个分组的消息个数
 *
 */
public class GroupMessageNumberInfo implements Serializable {
    /**
     * 消息个数
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
