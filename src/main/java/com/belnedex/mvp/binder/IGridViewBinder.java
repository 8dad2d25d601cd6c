package com.belnedex.mvp.binder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

/**
 * 此类为GridView式view渲染接口
 * 此类 将View与数据交由使用者自己控制(使用者传入
 * 此类 使用通用的BaseAdapter与Presenter填充数据
 */
public interface IGridViewBinder<T> extends IView<List<T>> {
    /**
     * 获取GridView
     * @return GridView
     */
    GridView getGridView();

    /**
     * 获取ViewHolder布局Id
     * @return 布局id值
     */
    int getViewHolderLayout();

    /**
     * 渲染GridView中的ItemView接口
     * @param data 数据(一条)
     * @param convertView 复用View
     * @param parent 父控件
     * @return 用于显示的View
     */
    View getView(T data, View convertView, ViewGroup parent);
}
