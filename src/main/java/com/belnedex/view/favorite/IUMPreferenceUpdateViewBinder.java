package com.belnedex.view.favorite;

import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.mvp.binder.IUmViewBinder;

/**
 * 保存偏好的视图接口(由界面实现,Presenter回调)
 */
public interface IUMPreferenceUpdateViewBinder extends IUmViewBinder<PreferencesCategoryInfo> {
}
