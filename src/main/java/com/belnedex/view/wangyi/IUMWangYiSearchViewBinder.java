package com.belnedex.view.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiSearchInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 搜索结果的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWangYiSearchViewBinder extends IRecyclerViewBinder<WangYiSearchInfo> {
}
