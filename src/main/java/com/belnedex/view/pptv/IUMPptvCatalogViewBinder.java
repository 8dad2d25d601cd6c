package com.belnedex.view.pptv;

import com.belnedex.common.content.beans.pptv.PPTVCatalogInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * PPTV分类的视图接口(由界面实现,Presenter回调)
 */
public interface IUMPptvCatalogViewBinder extends IRecyclerViewBinder<PPTVCatalogInfo> {
}
