/*
 * Presenter that loads recommended programs, typed on ResponseQingTingPrograms, through its model.
 * It requests the list once as soon as it is created, and again each time fetchProgramList is
 * called. It supplies no content filter.
 */
package com.belnedex.presenter.favorite;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.qingting.ResponseQingTingPrograms;
import com.belnedex.content.logic.models.favorite.UMFMRecommendProModel;
import com.belnedex.mvp.presenter.UmPresenter;
import com.belnedex.view.favorite.IUMFMRecommendProViewBinder;

public class UMFMRecommendProPresenter extends UmPresenter<IUMFMRecommendProViewBinder, ResponseQingTingPrograms, UMFMRecommendProModel> {

    public UMFMRecommendProPresenter(IUMFMRecommendProViewBinder viewBinder) {
        super(UMFMRecommendProModel.class, viewBinder);
    }

    /**
     * The fetch comes after super.onCreate, so the list starts loading without the view asking;
     * fetchProgramList can reload it later.
     */
    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        getModel().fetchProgramList();
    }

    public void fetchProgramList(){
        getModel().fetchProgramList();
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
