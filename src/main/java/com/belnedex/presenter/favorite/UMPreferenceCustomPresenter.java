/*
 * Loads the custom preference response and shows one of its three category lists, chosen by a type
 * string, while caching all three. fetchPreferneceList stores the type and then asks the model to
 * load. onNewData, reached with the result, splits the first PreferenceListInfo into the wy, yk
 * and fm lists and returns the one that matches the stored type. The getters return whatever lists
 * the last response set.
 */
package com.belnedex.presenter.favorite;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.favorite.PreferenceListInfo;
import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.content.logic.models.favorite.UMPreferenceCustomModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.favorite.IUMPreferenceAllListViewBinder;

import java.util.ArrayList;
import java.util.List;

public class UMPreferenceCustomPresenter extends UmRecyclerViewPresenter<IUMPreferenceAllListViewBinder,PreferencesCategoryInfo,UMPreferenceCustomModel>{

    /**
     * Type key compared against "wy", "yk" and "fm". fetchPreferneceList must set it before
     * onNewData runs, because onNewData calls equals on it.
     */
    private String mType;
    /**
     * These start as empty lists, so the getters return an empty list before any data has arrived.
     */
    private List<PreferencesCategoryInfo> categoryInfoListwy = new ArrayList<>();
    private List<PreferencesCategoryInfo> categoryInfoListyk = new ArrayList<>();
    private List<PreferencesCategoryInfo> categoryInfoListfm = new ArrayList<>();

    public UMPreferenceCustomPresenter(IUMPreferenceAllListViewBinder viewBinder) {
        super(UMPreferenceCustomModel.class, viewBinder);
    }

    @Override
    public List<PreferencesCategoryInfo> onNewData(Object list) {
        // Defaults to an empty list, so each of these cases returns an empty list rather than
        // null: input that is not a list, an empty list, a first element of another type, or a
        // type other than the three keys.
        List<PreferencesCategoryInfo> categoryInfoList = new ArrayList<>();
        if(list instanceof List<?>){
            List<PreferenceListInfo> oldList = (List)list;
            if(oldList != null && oldList.size() > 0){
                if(oldList.get(0) instanceof PreferenceListInfo){
                    PreferenceListInfo oldPreferInfo = oldList.get(0);
                    categoryInfoListwy = oldPreferInfo.getWangyiyunyinyue();
                    categoryInfoListyk = oldPreferInfo.getYouku();
                    categoryInfoListfm = oldPreferInfo.getQingting();
                    // Pick the list matching the requested type
                    if(mType.equals("wy")) {
                        categoryInfoList = oldPreferInfo.getWangyiyunyinyue();
                    }else if(mType.equals("yk")){
                        categoryInfoList = oldPreferInfo.getYouku();
                    }else if(mType.equals("fm")){
                        categoryInfoList = oldPreferInfo.getQingting();
                    }
                    return categoryInfoList;
                }else{
                    return categoryInfoList;
                }
            }
        }
        return categoryInfoList;
    }

    public List<PreferencesCategoryInfo> getWyList(){
        return categoryInfoListwy;
    }

    public List<PreferencesCategoryInfo> getYkList(){
        return categoryInfoListyk;
    }

    public List<PreferencesCategoryInfo> getFmList(){
        return categoryInfoListfm;
    }

    public void fetchPreferneceList(String type){
        mType = type;
        getModel().fetchCustomPreference();
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

}
