package com.belnedex.common.content.beans.timer;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * A saved kitchen timer, one row of the "timer" table (id, name, time in seconds, createTime,
 * app = 1 for the built-in ones). selected is the list's delete mark, not a column.
 */
public class CountTimer extends UMBaseContentData {

    private int id;
    private String name;
    private int time;
    private long createTime;
    private int app;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getApp() {
        return app;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }
}
