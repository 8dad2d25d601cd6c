package com.belnedex.view.youku;

import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 节目搜索结果的视图接口(由界面实现,Presenter回调)
 */
public interface IUMYKSearchViewBinder extends IRecyclerViewBinder<YouKuShow> {
}
