package com.belnedex.view.youku;

import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.mvp.binder.IUmViewBinder;

/**
 * 节目详情的视图接口(由界面实现,Presenter回调)
 */
public interface IUMYKShowDetailViewBinder extends IUmViewBinder<YouKuShow> {
	/**
	 * 收藏或取消收藏的结果
	 * @param success 请求是否成功
	 * @param isFavorite true为收藏,false为取消收藏
	 */
	void onFavorite(boolean success, boolean isFavorite);
}
