package com.belnedex.view.radio;

import com.belnedex.common.content.beans.qingting.QingTingCategoryInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 电台分类的视图接口(由界面实现,Presenter回调)
 */
public interface IUMFMCatalogViewBinder extends IRecyclerViewBinder<QingTingCategoryInfo> {
}
