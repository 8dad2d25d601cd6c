package com.belnedex.mvp.binder;

import java.util.List;

/**
 * 此类是对应于UMBaseContentData渲染子页面的接口
 */
public interface IUmViewBinder<T> extends IView<List<T>> {
    /**
     * 初始化View接口
     */
    void findViews();

    /**
     * 渲染View接口
     * @param data 子页面数据
     */
    void bindViews(T data);
}
