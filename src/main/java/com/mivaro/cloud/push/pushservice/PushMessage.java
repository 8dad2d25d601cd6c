package com.mivaro.cloud.push.pushservice;

import android.os.Bundle;

/**
 * 推送消息实体类，由PushMessageHandler从消息Intent中解析得到
 */
public class PushMessage {

    private String sdkChannel;
    private String messageId;
    private String appId;
    private String userId;
    /** 0:通知消息 1:透传消息 */
    private int pushType;
    private String title;
    private String description;
    private int notifyType;
    private String content;
    /** 通知栏中的消息已被点击 */
    private boolean notified;

    /**
     * 从其他渠道送来的Bundle中读取消息，键名与字段名相同
     */
    public void fromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        messageId = bundle.getString("messageId", messageId);
        appId = bundle.getString("appId", appId);
        userId = bundle.getString("userId", userId);
        title = bundle.getString("title", title);
        description = bundle.getString("description", description);
        notifyType = bundle.getInt("notifyType", notifyType);
        content = bundle.getString("content", content);
        notified = bundle.getBoolean("notified", notified);
    }

    public String getSdkChannel() {
        return sdkChannel;
    }

    public void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    @Override
    public String toString() {
        return "PushMessage [messageId=" + messageId + ", appId=" + appId + ", pushType=" + pushType
                + ", title=" + title + "]";
    }
}
