package com.belnedex.view.radio;

import com.belnedex.common.content.beans.qingting.QingTingProgramInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 节目列表的视图接口(由界面实现,Presenter回调)
 */
public interface IUMFMProgramListViewBinder extends IRecyclerViewBinder<QingTingProgramInfo> {
}
