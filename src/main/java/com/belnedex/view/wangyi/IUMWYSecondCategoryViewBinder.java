package com.belnedex.view.wangyi;

import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 歌单二级分类(标签)的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWYSecondCategoryViewBinder extends IRecyclerViewBinder<String> {
}
