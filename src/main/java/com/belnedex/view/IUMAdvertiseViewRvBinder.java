package com.belnedex.view;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 广告位列表的视图接口(由界面实现,Presenter回调)
 */
public interface IUMAdvertiseViewRvBinder extends IRecyclerViewBinder<AdvertiseInfoV2> {
}
