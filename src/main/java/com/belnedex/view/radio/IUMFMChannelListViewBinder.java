package com.belnedex.view.radio;

import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 电台频道列表的视图接口(由界面实现,Presenter回调)
 */
public interface IUMFMChannelListViewBinder extends IRecyclerViewBinder<QingTingChannelInfoV2> {
}
