package com.belnedex.mvp.presenter;

import android.content.Context;

/**
 * Presenter层接口，主要负责处理数据、接口请求绑定至Model层抉择
 */
public interface IPresenter<R,V> {
    /**
     * 当Presenter创建时调用该方法
     * 特别的 当VB类型是ListView或者RecyclerView
     * 还有传入Context,给其Adapter
     * eg:RecyclerViewPresenter
     * @param context 跳出View 的 上下文
     */
    void onCreate(Context context);

    /**
     * 当Presenter准备开始获取数据时会调用该方法
     * 特别的 获取时会调用当前V实现的onRequestStart方法
     */
    void onStartRequest();

    /**
     * 获取数据，并通知V完成的时候调用该方法
     * @param res 数据
     * @param errMsg 错误信息
     */
    void onFinishRequest(Object res, String errMsg);

    /**
     * 当获取数据 会把原右侧返回的jsonobject封装成自定义模型
     * @param res 用户数据
     * @return Bean模型数据
     */
    R onNewData(Object res);

    /**
     * 获取当前的Presenter的V接口 具体用处 拿V层数据toast出来还是什么
     * 此处未做弱引用 需注意 一般情况下会随着Presenter的释放也自动释放？(NO!)
     * @return 当前的Presenter的V接口引用
     */
    V getViewBinder();

    /**
     * @return 获取数据时的状态 false表无数据正在获取
     */
    boolean isLoading();

    /**
     * 当P层生命周期完结时调用该方法
     */
    void onDestroy();
}
