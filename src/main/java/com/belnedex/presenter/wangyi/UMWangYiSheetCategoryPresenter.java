/*
 * Presenter for a list of music categories and tags that asks its model for the whole list once,
 * when it is created, and has no filter.
 */
package com.belnedex.presenter.wangyi;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.wangyi.WangYiMusicCategroyAndTagInfo;
import com.belnedex.content.logic.models.wangyi.UMWangyiMusicCategroyModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWangYiSheetCategoryViewBinder;

public class UMWangYiSheetCategoryPresenter extends UmRecyclerViewPresenter<IUMWangYiSheetCategoryViewBinder, WangYiMusicCategroyAndTagInfo, UMWangyiMusicCategroyModel> {

    public UMWangYiSheetCategoryPresenter(IUMWangYiSheetCategoryViewBinder viewBinder) {
        super(UMWangyiMusicCategroyModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        getModel().fetch();
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    /**
     * Empty, since the list comes in one request and reaching its end loads nothing more.
     */
    @Override
    public void onPageEnd() {

    }
}
