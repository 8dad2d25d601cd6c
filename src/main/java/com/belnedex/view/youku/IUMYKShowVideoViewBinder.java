package com.belnedex.view.youku;

import com.belnedex.common.content.beans.youku.YouKuVideo;
import com.belnedex.mvp.binder.IGridViewBinder;

/**
 * 节目的视频(分集)的视图接口(由界面实现,Presenter回调)
 */
public interface IUMYKShowVideoViewBinder extends IGridViewBinder<YouKuVideo> {
}
