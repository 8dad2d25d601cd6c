/*
 * Presenter that saves the selected preference categories through its update model. savePreference
 * passes the list straight to the model, and nothing loads on creation. This class registers no
 * listener and does not report the save outcome itself.
 */
package com.belnedex.presenter.favorite;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.content.logic.models.favorite.UMPreferenceUpdateModel;
import com.belnedex.mvp.presenter.UmPresenter;
import com.belnedex.view.favorite.IUMPreferenceUpdateViewBinder;

import java.util.List;

public class UMPreferenceUpdatePresenter extends UmPresenter<IUMPreferenceUpdateViewBinder,
        PreferencesCategoryInfo,UMPreferenceUpdateModel> {

    public UMPreferenceUpdatePresenter(IUMPreferenceUpdateViewBinder viewBinder) {
        super(UMPreferenceUpdateModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    /**
     * The caller builds the full selection to save; it is handed over unchanged, with no copying
     * or filtering here.
     */
    public void savePreference(List<PreferencesCategoryInfo> preferencesCategoryInfo){
        getModel().savePreferenceCategory(preferencesCategoryInfo);
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
