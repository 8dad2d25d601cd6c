package com.belnedex.view.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicLyricInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 歌词的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWYLyricViewBinder extends IRecyclerViewBinder<WangYiMusicLyricInfo> {
}
