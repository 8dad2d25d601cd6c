package com.belnedex.view.radio;

import com.belnedex.common.content.beans.qingting.QingTingHeadDomain;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 电台流主机的视图接口(由界面实现,Presenter回调)
 */
public interface IUMFMHeadDomainViewBinder extends IRecyclerViewBinder<QingTingHeadDomain> {
}
