package com.belnedex.view.favorite;

import com.belnedex.common.content.beans.qingting.ResponseQingTingPrograms;
import com.belnedex.mvp.binder.IUmViewBinder;

/**
 * 推荐的电台节目的视图接口(由界面实现,Presenter回调)
 */
public interface IUMFMRecommendProViewBinder extends IUmViewBinder<ResponseQingTingPrograms> {
}
