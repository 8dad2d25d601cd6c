/*
 * Presenter for a recycler list of PreferencesShowsInfo items. The view calls fetchPreferncesShow
 * with a show id and the model loads the data. onNewData then trims each incoming list to its
 * first eight entries before the base recycler logic gets it. Reaching page end triggers nothing
 * here.
 */
package com.belnedex.presenter.favorite;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.favorite.PreferencesShowsInfo;
import com.belnedex.content.logic.models.favorite.UMMediaPreferenceModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.favorite.IUMMediaPreferenceViewBinder;

import java.util.ArrayList;
import java.util.List;

public class UMMediaPreferencePresenter extends UmRecyclerViewPresenter<IUMMediaPreferenceViewBinder,PreferencesShowsInfo,UMMediaPreferenceModel> {

    public UMMediaPreferencePresenter(IUMMediaPreferenceViewBinder viewBinder) {
        super(UMMediaPreferenceModel.class, viewBinder);
    }

    @Override
    public void onPageEnd() {

    }

    public void fetchPreferncesShow(int showId){
        getModel().fetchPreferncesShow(showId);
    }

    /**
     * Worked example: a list of 12 becomes a new list holding items 0 to 7. A list of 8 or fewer,
     * an empty list or a non-list value goes unchanged to super.onNewData.
     */
    @Override
    public List<PreferencesShowsInfo> onNewData(Object list) {
        if(list instanceof List<?>){
            List<PreferencesShowsInfo> oldList = (List)list;
            if(oldList != null && oldList.size() > 0){
                // Show at most the first 8 entries
                if(oldList.size() > 8){
                    List<PreferencesShowsInfo> newList = new ArrayList<>();
                    newList.addAll(oldList.subList(0,8));
                    return newList;
                }
            }
        }
        return super.onNewData(list);
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
