package com.belnedex.view;

import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 播放记录列表的视图接口(由界面实现,Presenter回调)
 */
public interface IUMHistoryViewBinder extends IRecyclerViewBinder<UMHistoryInfo> {
}
