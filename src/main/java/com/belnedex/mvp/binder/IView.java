package com.belnedex.mvp.binder;

/**
 * V视图接口，负责将数据更新拿UI上
 * 当然也可以做数据分发
 * Presenter层数据获取完成后，会调用V视图的状态转变接口
 * */
public interface IView<R> {
    /**
     * 当Presenter开始获取数据 会调用此接口
     */
    void onRequestStart();

    /**
     * 异步请求（数据获取）完毕 会调用此接口
     * @param res
     */
    void onRequestSucc(R res);

    /**
     * 异步请求（数据获取）失败 会调用此接口
     * @param errMsg
     */
    void onRequestFail(String errMsg);
}
