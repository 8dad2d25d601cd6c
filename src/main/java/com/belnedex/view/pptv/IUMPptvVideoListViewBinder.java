package com.belnedex.view.pptv;

import com.belnedex.common.content.beans.pptv.PPTVVideoInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * PPTV视频列表的视图接口(由界面实现,Presenter回调)
 */
public interface IUMPptvVideoListViewBinder extends IRecyclerViewBinder<PPTVVideoInfo> {
}
