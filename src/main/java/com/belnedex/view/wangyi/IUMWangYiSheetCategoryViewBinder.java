package com.belnedex.view.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicCategroyAndTagInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 歌单分类的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWangYiSheetCategoryViewBinder extends IRecyclerViewBinder<WangYiMusicCategroyAndTagInfo> {
}
