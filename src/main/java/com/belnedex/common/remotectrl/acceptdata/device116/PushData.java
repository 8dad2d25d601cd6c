/*
 * Mutable holder for a pushed message: timing fields, a version id, a data type and an integer
 * message type, wrapping a PushInfo body in data. The fields are private and are reached only
 * through the getters and setters.
 */
package com.belnedex.common.remotectrl.acceptdata.device116;

public class PushData {

    /**
     * The time fields are primitive longs, so an unset value reads 0 rather than null.
     */
    private long operateTime;
    private String versionId;  //版本ID
    private String dataType;
    private long effectiveTime;
    private long overdueTime;
    /**
     * This is an int here, while PushInfo keeps its own messageType as a String. versionId and
     * dataType also exist in both classes, and nothing keeps these pairs in step.
     */
    private int messageType; //消息类型

    private PushInfo data; //消息体信息

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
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

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(long overdueTime) {
        this.overdueTime = overdueTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public PushInfo getData() {
        return data;
    }

    public void setData(PushInfo data) {
        this.data = data;
    }
}
