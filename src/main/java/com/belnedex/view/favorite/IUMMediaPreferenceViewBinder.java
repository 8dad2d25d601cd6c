package com.belnedex.view.favorite;

import com.belnedex.common.content.beans.favorite.PreferencesShowsInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 按偏好推荐的节目的视图接口(由界面实现,Presenter回调)
 */
public interface IUMMediaPreferenceViewBinder extends IRecyclerViewBinder<PreferencesShowsInfo> {
}
