package com.belnedex.view;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.mvp.binder.IUmViewBinder;

/**
 * 广告位(单个视图)的视图接口(由界面实现,Presenter回调)
 */
public interface IUMAdvertiseViewBinder extends IUmViewBinder<AdvertiseInfoV2> {
}
