package com.belnedex.view.youku;

import com.belnedex.common.content.beans.youku.YoukuVideoRelated;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 相关视频的视图接口(由界面实现,Presenter回调)
 */
public interface IUMYKRelatedVideoViewBinder extends IRecyclerViewBinder<YoukuVideoRelated> {
}
