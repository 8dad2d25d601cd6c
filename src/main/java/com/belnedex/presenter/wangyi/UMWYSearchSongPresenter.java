/*
 * Searches songs by keyword and type, with paging. searchMusic stores the query, clears the list
 * and loads offset 0. onPageEnd repeats the stored query starting at the adapter's item count.
 * onNewData unwraps the first search result into its media list.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.wangyi.WangYiMusicAndAlbumInfo;
import com.belnedex.common.content.beans.wangyi.WangYiSearchInfo;
import com.belnedex.content.logic.models.wangyi.UMWangYiSearchModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWYSearchSongViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索歌曲列表
 */
public class UMWYSearchSongPresenter extends UmRecyclerViewPresenter<IUMWYSearchSongViewBinder, WangYiMusicAndAlbumInfo, UMWangYiSearchModel> {
    private String mKeyWord;
    private Integer mType;

    public UMWYSearchSongPresenter(IUMWYSearchSongViewBinder viewBinder, int maxItem) {
        super(UMWangYiSearchModel.class, viewBinder);
        setPageSize(maxItem);
    }

    @Override
    public List<WangYiMusicAndAlbumInfo> onNewData(Object object) {
        // An empty list is returned unless the input is a non-empty list whose first element is a
        // search result. Only that first element's media list is used.
        List<WangYiMusicAndAlbumInfo> list = new ArrayList<WangYiMusicAndAlbumInfo>();
        if (object instanceof List) {
            List<?> sources = (List<?>) object;
            if (sources != null && sources.size() > 0 && sources.get(0) instanceof WangYiSearchInfo) {
                WangYiSearchInfo searchInfo = (WangYiSearchInfo) sources.get(0);
                list = searchInfo.getMediaList();
            }
        }
        return list;
    }

    @Override
    public void onPageEnd() {
        // Keyword and type stay null until searchMusic sets them, and they are passed to the model
        // as they are.
        getModel().searchMusic(mKeyWord, mType, getAdapter().getItemCount(), getPageSize());

    }

    public void searchMusic(String keyword, Integer type) {
        this.mKeyWord = keyword;
        this.mType = type;
        // The list is cleared before the request, so a new search's rows replace the previous
        // results instead of being appended to them.
        clearData();
        getModel().searchMusic(keyword, type, 0, getPageSize());
    }


    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }


}
