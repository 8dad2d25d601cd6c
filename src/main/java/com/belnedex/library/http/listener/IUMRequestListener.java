package com.belnedex.library.http.listener;

/**
 * 请求回调接口.
 */
public interface IUMRequestListener {

    /**
     * 请求执行成功的回调
     * @param content 请求内容
     */
    void onSuccess(final String content);

    /**
     * 请求执行失败的回调
     * @param error 错误
     */
    void onError(final String error);
}
