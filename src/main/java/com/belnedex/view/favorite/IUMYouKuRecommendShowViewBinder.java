package com.belnedex.view.favorite;

import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.mvp.binder.IUmViewBinder;

/**
 * 推荐的优酷节目的视图接口(由界面实现,Presenter回调)
 */
public interface IUMYouKuRecommendShowViewBinder extends IUmViewBinder<YouKuShow> {
}
