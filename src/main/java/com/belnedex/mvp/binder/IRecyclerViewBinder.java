package com.belnedex.mvp.binder;

import android.support.v7.widget.RecyclerView;

import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

/**
 * 此类为RecyclerView式的ViewBinder，负责将数据绑定
 */
public interface IRecyclerViewBinder<T> extends IView<List<T>> {
    /**
     * 获取RecycleView
     * @return RecyclerView
     */
    RecyclerView getRecyclerView();

    /**
     * 获取ViewHolder布局ID
     * @param viewType 子View类型
     * @return 布局id值
     */
    int getViewHolderLayout(int viewType);

    /**
     * Returns the view type for one item; the same value is what getViewHolderLayout(int)
     * receives, so the two must agree on each type.
     */
    int getItemViewType(T t);

    /**
     * 子View渲染接口
     * @param holder 存储控件Holder
     * @param itemData 数据
     */
    void bindViews(RecyclerViewAdapter<T>.MyViewHolder holder, T itemData);

    /**
     * 初始化控件接口 此处最好只初始化单个View
     * @param holder 存储控件Holder
     */
    void findViews(RecyclerViewAdapter<T>.MyViewHolder holder);
}
