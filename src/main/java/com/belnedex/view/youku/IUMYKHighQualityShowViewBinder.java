package com.belnedex.view.youku;

import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 精品节目的视图接口(由界面实现,Presenter回调)
 */
public interface IUMYKHighQualityShowViewBinder extends IRecyclerViewBinder<YouKuShow> {
}
