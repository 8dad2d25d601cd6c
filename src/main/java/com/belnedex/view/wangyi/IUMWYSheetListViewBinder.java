package com.belnedex.view.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicDetailInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 歌单的歌曲的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWYSheetListViewBinder extends IRecyclerViewBinder<WangYiMusicDetailInfo> {
	/**
	 * 收藏或取消收藏的结果
	 * @param success 请求是否成功
	 * @param isFavorite true为收藏,false为取消收藏
	 */
	void onFavorite(boolean success, boolean isFavorite);
}
