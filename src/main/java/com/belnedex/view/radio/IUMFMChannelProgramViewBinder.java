package com.belnedex.view.radio;

import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 频道及其节目的视图接口(由界面实现,Presenter回调)
 */
public interface IUMFMChannelProgramViewBinder extends IRecyclerViewBinder<QingTingChannelAndProgramInfo> {
	/**
	 * 收藏或取消收藏的结果
	 * @param success 请求是否成功
	 * @param isFavorite true为收藏,false为取消收藏
	 */
	void onFavorite(boolean success, boolean isFavorite);
}
