package com.belnedex.view.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiRadioCategroyInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 电台分类的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWangYiRadioCategoryViewBinder extends IRecyclerViewBinder<WangYiRadioCategroyInfo> {
}
