package com.belnedex.view.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicAndAlbumInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 搜索到的歌曲的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWYSearchSongViewBinder extends IRecyclerViewBinder<WangYiMusicAndAlbumInfo> {
}
