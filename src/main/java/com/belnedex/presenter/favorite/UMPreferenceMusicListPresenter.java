/*
 * Shows the wy category list from the full preference response and saves the categories the user
 * picks. fetchAllPreference loads through the list model, and onNewData takes the wy list from the
 * first PreferenceListInfo. savePreference sends the selection through a second model owned by
 * this presenter and reports the outcome to the view through onSavePreference.
 */
package com.belnedex.presenter.favorite;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.favorite.PreferenceListInfo;
import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.models.favorite.UMPreferenceAllListModel;
import com.belnedex.content.logic.models.favorite.UMPreferenceUpdateModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.favorite.IUMPreferenceAllListViewBinder;

import java.util.List;

public class UMPreferenceMusicListPresenter extends UmRecyclerViewPresenter<IUMPreferenceAllListViewBinder,
        PreferencesCategoryInfo,UMPreferenceAllListModel> {

    /**
     * Separate model for writes, created in the constructor and kept for the presenter's lifetime.
     * Saving therefore does not go through the list model that getModel returns.
     */
    private UMPreferenceUpdateModel preferenceUpdateModel;

    public UMPreferenceMusicListPresenter(IUMPreferenceAllListViewBinder viewBinder) {
        super(UMPreferenceAllListModel.class, viewBinder);
        preferenceUpdateModel =  new UMPreferenceUpdateModel();
    }

    @Override
    public List<PreferencesCategoryInfo> onNewData(Object list) {
        if(list instanceof List<?>){
            List<PreferenceListInfo> oldList = (List)list;
            if(oldList != null && oldList.size() > 0){
                if(oldList.get(0) instanceof PreferenceListInfo){
                    PreferenceListInfo oldInfo = oldList.get(0);
                    return oldInfo.getWangyiyunyinyue();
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

    /**
     * Each call registers a new listener. The view gets true only when the finished operation is
     * Fetch and the result is Success, and false for any other pair.
     */
    public void savePreference(List<PreferencesCategoryInfo> preferencesCategoryInfo){
        preferenceUpdateModel.savePreferenceCategory(preferencesCategoryInfo);
        preferenceUpdateModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                getViewBinder().onSavePreference(operateType == OperateType.Fetch && resultType == ResultType.Success);
            }
        });
    }

    @Override
    public void onPageEnd() {
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
