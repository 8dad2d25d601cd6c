package com.belnedex.library.model.data;

import java.io.Serializable;

/**
 * Answer envelope of the own server, the same as the cloud's: {"state","msg","data"}; state
 * "000000" is success. data is parsed as T.
 */
public class UmResponseData<T> implements Serializable {

    private static final String STATE_SUCCESS = "000000";

    private String state;
    private String msg;
    private T data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return STATE_SUCCESS.equals(state);
    }
}
