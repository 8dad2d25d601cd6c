package com.belnedex.view.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 分类下的歌单的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWYSheetViewBinder extends IRecyclerViewBinder<WangYiMusicMenuInfo> {
}
