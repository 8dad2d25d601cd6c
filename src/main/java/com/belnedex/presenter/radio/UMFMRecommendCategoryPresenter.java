/*
 * Loads recommended radio categories once, right after the base onCreate runs, and turns the
 * response into a single list for the recycler view. onNewData never returns null: it starts from
 * an empty list. When the first data element is a ResponseQingTingCategories, it appends the live
 * categories and then the on-demand ones, skipping either group that is null. The empty onPageEnd
 * leaves paging unused.
 */
package com.belnedex.presenter.radio;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.qingting.QingTingCategoryInfo;
import com.belnedex.common.content.beans.qingting.ResponseQingTingCategories;
import com.belnedex.content.logic.models.radio.UMRadioCatalogRecommendModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.radio.IUMFMCatalogViewBinder;

import java.util.ArrayList;
import java.util.List;

public class UMFMRecommendCategoryPresenter extends
        UmRecyclerViewPresenter<IUMFMCatalogViewBinder, QingTingCategoryInfo, UMRadioCatalogRecommendModel> {

    public UMFMRecommendCategoryPresenter(IUMFMCatalogViewBinder viewBinder) {
        super(UMRadioCatalogRecommendModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        getModel().fetch();
    }

    @Override
    public List<QingTingCategoryInfo> onNewData(Object data) {
        List<QingTingCategoryInfo> result = new ArrayList<QingTingCategoryInfo>();

        if (data instanceof List) {
            List list = (List) data;
            if (list.get(0) instanceof ResponseQingTingCategories) {
                ResponseQingTingCategories category = (ResponseQingTingCategories) list.get(0);
                // Live categories come first here, so 2 live and 3 on-demand give a 5-item list
                // with the live ones at positions 0 and 1.
                if (category.getLiveCategories() != null) {
                    result.addAll(category.getLiveCategories());
                }
                if (category.getOnDemandCategories() != null) {
                    result.addAll(category.getOnDemandCategories());
                }
            }
        }
        return result;
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {

    }
}
