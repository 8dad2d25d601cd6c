/*
 * Presenter for a recycler list of PreferencesCategoryInfo that loads every preference category
 * only when fetchAllPreference is called. It starts no load on creation, treats page end as a
 * no-op and supplies no content filter.
 */
package com.belnedex.presenter.favorite;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.content.logic.models.favorite.UMPreferenceAllListModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.favorite.IUMPreferenceAllListViewBinder;

public class UMPreferenceAllListPresenter extends UmRecyclerViewPresenter<IUMPreferenceAllListViewBinder,
        PreferencesCategoryInfo,UMPreferenceAllListModel> {

    public UMPreferenceAllListPresenter(IUMPreferenceAllListViewBinder viewBinder) {
        super(UMPreferenceAllListModel.class, viewBinder);
    }

    /**
     * Callers must invoke this to fill the list, since nothing else in this class starts a load.
     */
    public void fetchAllPreference(){
        getModel().fetchAllPreference();
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

}
