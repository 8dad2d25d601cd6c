package com.belnedex.model.message.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 消息中心的一条消息
 *
 */
public class MessageInfo extends UMBaseContentData {
    /**
     * 消息id
     */
    private String id;
    /**
     * 消息分组: ACTIVITY 促销活动, ZC 我的资产, SYSTEM 消息通知
     */
    private String messageGroup;
    private String messageTitle;
    /**
     * 消息内容
     */
    private String context;
    /**
     * 生效时间(毫秒)
     */
    private long effectiveTime;
    /**
     * 点击动作, 见 UMMessageConfig.doAction
     */
    private String actionType;
    /**
     * 1 为商城模块
     */
    private int moduleType;
    private AdditinalInfo additional;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageGroup() {
        return messageGroup;
    }

    public void setMessageGroup(String messageGroup) {
        this.messageGroup = messageGroup;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public AdditinalInfo getAdditional() {
        return additional;
    }

    public void setAdditional(AdditinalInfo additional) {
        this.additional = additional;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }
}
