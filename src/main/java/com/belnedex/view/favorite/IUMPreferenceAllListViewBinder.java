package com.belnedex.view.favorite;

import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 偏好分类列表的视图接口(由界面实现,Presenter回调)
 */
public interface IUMPreferenceAllListViewBinder extends IRecyclerViewBinder<PreferencesCategoryInfo> {
	/**
	 * 保存偏好的结果
	 */
	void onSavePreference(boolean success);
}
