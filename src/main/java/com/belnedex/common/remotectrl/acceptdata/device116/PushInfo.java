/*
 * Mutable holder for the body of a pushed message: title, group, type, context text, open type,
 * version id, data type, an enable and disable time pair, and a place group key. Every field is
 * private, with a plain getter and setter and no checks. PushData holds one of these in its data
 * field.
 */
package com.belnedex.common.remotectrl.acceptdata.device116;

public class PushInfo {

    private String messageTitle;
    private String messageGroup;
    /**
     * This is a String, unlike the int messageType in PushData, so comparing the two needs a
     * conversion.
     */
    private String messageType;
    private String context;
    private String openType;

    private String versionId;//版本ID
    private String dataType;
    /**
     * These primitive longs default to 0 when never set, and nothing here checks that enableTime
     * comes before disableTime.
     */
    private long enableTime;
    private long disableTime;
    private String placeGroupKey;

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageGroup() {
        return messageGroup;
    }

    public void setMessageGroup(String messageGroup) {
        this.messageGroup = messageGroup;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public long getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }

    public long getDisableTime() {
        return disableTime;
    }

    public void setDisableTime(long disableTime) {
        this.disableTime = disableTime;
    }

    public String getPlaceGroupKey() {
        return placeGroupKey;
    }

    public void setPlaceGroupKey(String placeGroupKey) {
        this.placeGroupKey = placeGroupKey;
    }
}
