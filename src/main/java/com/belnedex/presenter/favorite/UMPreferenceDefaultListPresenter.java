/*
 * Presenter that ties the default-preference view binder to its model. Nothing loads on creation;
 * the default categories are requested only when fetchDefaultPreference is called. It supplies no
 * content filter.
 */
package com.belnedex.presenter.favorite;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.content.logic.models.favorite.UMPreferenceDefaultListModel;
import com.belnedex.mvp.presenter.UmPresenter;
import com.belnedex.view.favorite.IUMPreferenceDefaultListViewBinder;

public class UMPreferenceDefaultListPresenter extends UmPresenter<IUMPreferenceDefaultListViewBinder,
        PreferencesCategoryInfo,UMPreferenceDefaultListModel>{

    public UMPreferenceDefaultListPresenter(IUMPreferenceDefaultListViewBinder viewBinder) {
        super(UMPreferenceDefaultListModel.class, viewBinder);
    }

    /**
     * Only defers to the base lifecycle; unlike the recommend presenters, this one starts no fetch
     * here.
     */
    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    public void fetchDefaultPreference(){
        getModel().fetchDefaultPreference();
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
