package com.belnedex.view.radio;

import com.belnedex.common.content.beans.qingting.QingTingSearchDoc;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 电台搜索结果的视图接口(由界面实现,Presenter回调)
 */
public interface IUMFMSearchViewBinder extends IRecyclerViewBinder<QingTingSearchDoc> {
}
