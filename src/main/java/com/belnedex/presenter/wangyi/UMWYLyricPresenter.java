/*
 * Loads lyrics for one track by id through the lyric model and lets the base list presenter turn
 * the result into rows. onPageEnd does nothing, because a track's lyrics come back in a single
 * request with no further pages to ask for.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.wangyi.WangYiMusicLyricInfo;
import com.belnedex.content.logic.models.wangyi.UMWangYiMusicLyricModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWYLyricViewBinder;

/**
 * 歌词逻辑
 */
public class UMWYLyricPresenter extends UmRecyclerViewPresenter<IUMWYLyricViewBinder, WangYiMusicLyricInfo, UMWangYiMusicLyricModel> {
    public UMWYLyricPresenter(IUMWYLyricViewBinder viewBinder) {
        super(UMWangYiMusicLyricModel.class, viewBinder);
    }

    @Override
    public void onPageEnd() {

    }

    public void fetchLyric(String musicId) {
        getModel().fetchMusicLyric(musicId);
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

}
