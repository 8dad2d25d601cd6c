/*
 * Loads recommended sheets once in onCreate and again each time fetchPreferenceShow is called, and
 * both make the same model request. Extends the plain presenter base rather than the list one, so
 * there is no paging hook here.
 */
package com.belnedex.presenter.wangyi;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.content.logic.models.wangyi.UMWangYiRecommendModel;
import com.belnedex.mvp.presenter.UmPresenter;
import com.belnedex.view.wangyi.IUMWangYiRecommendViewBinder;

/**
 * 推荐歌单逻辑
 */
public class UMWangYiRecommendPresenter extends UmPresenter<IUMWangYiRecommendViewBinder, WangYiMusicMenuInfo, UMWangYiRecommendModel> {

    public UMWangYiRecommendPresenter(IUMWangYiRecommendViewBinder viewBinder) {
        super(UMWangYiRecommendModel.class, viewBinder);
    }


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        getModel().fetchRecommendSheet();
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    /**
     * Repeats the same request made in onCreate, so it acts as a refresh.
     */
    public void fetchPreferenceShow() {
        getModel().fetchRecommendSheet();
    }


}
