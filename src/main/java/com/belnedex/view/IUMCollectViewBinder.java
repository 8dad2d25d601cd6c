package com.belnedex.view;

import com.belnedex.common.content.beans.CollectInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 收藏列表的视图接口(由界面实现,Presenter回调)
 */
public interface IUMCollectViewBinder extends IRecyclerViewBinder<CollectInfo> {
	/**
	 * 增加收藏的结果
	 */
	void onFavorite(boolean success);

	/**
	 * 删除收藏的结果
	 */
	void onDelete(boolean success);
}
