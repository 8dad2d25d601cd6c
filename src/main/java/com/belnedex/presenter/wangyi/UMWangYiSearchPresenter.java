/*
 * Searches by keyword and type with paging, keeping whole search results as rows through the base
 * conversion. searchMusic stores the query, clears the list and loads offset 0. onPageEnd repeats
 * the stored query from the adapter's item count.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.wangyi.WangYiSearchInfo;
import com.belnedex.content.logic.models.wangyi.UMWangYiSearchModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWangYiSearchViewBinder;

/**
 * 搜索逻辑
 */
public class UMWangYiSearchPresenter extends UmRecyclerViewPresenter<IUMWangYiSearchViewBinder, WangYiSearchInfo, UMWangYiSearchModel> {
    private String mKeyWord;
    private Integer mType;

    public UMWangYiSearchPresenter(IUMWangYiSearchViewBinder viewBinder, int maxItem) {
        super(UMWangYiSearchModel.class, viewBinder);
        setPageSize(maxItem);
    }


    @Override
    public void onPageEnd() {
        // Keyword and type are null until searchMusic runs, and they are passed on as they are.
        getModel().searchMusic(mKeyWord, mType, getAdapter().getItemCount(), getPageSize());

    }

    public void searchMusic(String keyword, Integer type) {
        this.mKeyWord = keyword;
        this.mType = type;
        // Cleared first so that results from the new query do not append to the old ones.
        clearData();
        getModel().searchMusic(keyword, type, 0, getPageSize());
    }


    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }


}
