package com.belnedex.view.youku;

import com.belnedex.common.content.beans.youku.YoukuVideoCategory;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 节目分类的视图接口(由界面实现,Presenter回调)
 */
public interface IUMYKRecommendCatalogViewBinder extends IRecyclerViewBinder<YoukuVideoCategory> {
	/**
	 * 当前选中的分类变化
	 * @param catalog 分类名
	 */
	void onCatalogChanged(String catalog);
}
