package com.belnedex.mvp.listener;

/**
 * 此类为数据监听派发接口
 */
public interface OnNewDataListener<R> {
    /**
     * 数据接受定义需要接受的数据类型 一般是List
     * @param data
     */
    void OnNewData(R data);

    /**
     * 异步数据请求失败接口
     * @param errMsg 错误信息
     */
    void OnError(String errMsg);
}
