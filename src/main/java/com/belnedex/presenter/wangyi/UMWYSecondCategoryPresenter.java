/*
 * Turns a first-level category's tag strings into list rows without any network call.
 * fetchSecondCategory remembers the category name, clears the list and feeds the tags straight
 * into onFinishRequest. getFirstCategory returns the last stored name, or "" before any fetch.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicCategroyAndTagInfo;
import com.belnedex.mvp.presenter.RecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWYSecondCategoryViewBinder;

/**
 * 二级分类逻辑
 */
public class UMWYSecondCategoryPresenter extends RecyclerViewPresenter<IUMWYSecondCategoryViewBinder, String> {

    String mFirstCatalog = "";

    public UMWYSecondCategoryPresenter(IUMWYSecondCategoryViewBinder viewBinder) {
        super(viewBinder);
    }

    @Override
    public void onPageEnd() {

    }

    public void fetchSecondCategory(WangYiMusicCategroyAndTagInfo info) {
        mFirstCatalog = info.getCategory();
        clearData();
        onFinishRequest(info.getTags(), null);
    }

    public String getFirstCategory() {
        return mFirstCatalog;
    }
}
