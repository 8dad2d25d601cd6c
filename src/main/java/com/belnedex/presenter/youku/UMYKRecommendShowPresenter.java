/*
 * Presenter for recommended shows: fetchRecommendShow asks the model for them in one request, and
 * reaching the end of the list loads nothing more.
 */
package com.belnedex.presenter.youku;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.content.logic.models.favorite.UMYouKuRecommendShowModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.youku.IUMYKShowByCatalogViewBinder;

public class UMYKRecommendShowPresenter extends UmRecyclerViewPresenter<IUMYKShowByCatalogViewBinder, YouKuShow, UMYouKuRecommendShowModel> {

	public UMYKRecommendShowPresenter(IUMYKShowByCatalogViewBinder viewBinder) {
		super(UMYouKuRecommendShowModel.class, viewBinder);
	}

	@Override
	public void onPageEnd() {
	}
	
	public void fetchRecommendShow() {
		// Nothing here starts this request on creation, so the view must call this method.
		getModel().fetchRecommendShow();
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

}
