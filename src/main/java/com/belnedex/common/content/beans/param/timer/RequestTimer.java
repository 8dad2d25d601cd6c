package com.belnedex.common.content.beans.param.timer;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * Columns of a "timer" row to add, update or remove (by id); unset fields stay null and are left
 * out of the statement.
 */
public class RequestTimer extends UMBaseParam {

    private Integer id;
    private String name;
    private Integer time;
    private Long createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
