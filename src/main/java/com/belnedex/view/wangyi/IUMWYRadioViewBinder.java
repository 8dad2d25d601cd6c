package com.belnedex.view.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiRadioInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 电台列表的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWYRadioViewBinder extends IRecyclerViewBinder<WangYiRadioInfo> {
}
