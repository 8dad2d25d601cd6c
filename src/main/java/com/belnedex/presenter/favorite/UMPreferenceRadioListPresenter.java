/*
 * Presenter that shows the fm category list from the full preference response. fetchAllPreference
 * asks the list model to load, and onNewData picks the fm list from the first PreferenceListInfo
 * in the result. Page end does nothing and there is no content filter.
 */
package com.belnedex.presenter.favorite;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.favorite.PreferenceListInfo;
import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.content.logic.models.favorite.UMPreferenceAllListModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.favorite.IUMPreferenceAllListViewBinder;

import java.util.List;

public class UMPreferenceRadioListPresenter extends UmRecyclerViewPresenter<IUMPreferenceAllListViewBinder,
        PreferencesCategoryInfo,UMPreferenceAllListModel> {

    public UMPreferenceRadioListPresenter(IUMPreferenceAllListViewBinder viewBinder) {
        super(UMPreferenceAllListModel.class, viewBinder);
    }

    @Override
    public List<PreferencesCategoryInfo> onNewData(Object list) {
        if(list instanceof List<?>){
            List<PreferenceListInfo> oldList = (List)list;
            if(oldList != null && oldList.size() > 0){
                if(oldList.get(0) instanceof PreferenceListInfo){
                    PreferenceListInfo oldInfo = oldList.get(0);
                    return oldInfo.getQingting();
                }else{
                    return null;
                }
            }
        }
        return null;
    }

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
