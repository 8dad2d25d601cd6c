package com.belnedex.um_timer.entity;

/**
 * 计时模板: a preset countdown with its name and length.
 */
public class TModel {
    private String name;
    /** 时长(秒) */
    private int time;

    public TModel(String name, int time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public int getTime() {
        return time;
    }
}
