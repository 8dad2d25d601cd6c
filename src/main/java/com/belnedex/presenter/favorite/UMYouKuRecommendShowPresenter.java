/*
 * Presenter for recommended YouKuShow items. It asks the model for recommended shows as soon as it
 * is created and again on each fetchRecommendShow call. It supplies no content filter.
 */
package com.belnedex.presenter.favorite;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.content.logic.models.favorite.UMYouKuRecommendShowModel;
import com.belnedex.mvp.presenter.UmPresenter;
import com.belnedex.view.favorite.IUMYouKuRecommendShowViewBinder;

public class UMYouKuRecommendShowPresenter extends UmPresenter<IUMYouKuRecommendShowViewBinder, YouKuShow, UMYouKuRecommendShowModel> {

    public UMYouKuRecommendShowPresenter(IUMYouKuRecommendShowViewBinder viewBinder) {
        super(UMYouKuRecommendShowModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        getModel().fetchRecommendShow();
    }

    /**
     * Repeats the request made in onCreate, so each call issues a new model fetch.
     */
    public void fetchRecommendShow(){
        getModel().fetchRecommendShow();
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
