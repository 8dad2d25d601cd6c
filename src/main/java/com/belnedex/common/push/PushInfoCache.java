package com.belnedex.common.push;

/**
 * 缓存的推送信息：生效时间、过期时间、操作时间和放置地方关键字（PushCacheMng按放置地方缓存）
 */
public class PushInfoCache {

    private long effectiveTime;
    private long overdueTime;
    private long operateTime;
    private String placeGroupKey;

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

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public String getPlaceGroupKey() {
        return placeGroupKey;
    }

    public void setPlaceGroupKey(String placeGroupKey) {
        this.placeGroupKey = placeGroupKey;
    }
}
