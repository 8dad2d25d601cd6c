package com.belnedex.view.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.mvp.binder.IUmViewBinder;

/**
 * 推荐歌单的视图接口(由界面实现,Presenter回调)
 */
public interface IUMWangYiRecommendViewBinder extends IUmViewBinder<WangYiMusicMenuInfo> {
}
