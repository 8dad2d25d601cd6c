package com.belnedex.presenter.youku;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.youku.YoukuVideoCategory;
import com.belnedex.content.logic.models.youku.UMYKCategoryShowModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.youku.IUMYKRecommendCatalogViewBinder;

/**
 * Loads the list of show categories once on creation; there is no paging.
 */
public class UMYKShowCategoryPresenter extends UmRecyclerViewPresenter<IUMYKRecommendCatalogViewBinder, YoukuVideoCategory, UMYKCategoryShowModel> {

	public UMYKShowCategoryPresenter(IUMYKRecommendCatalogViewBinder viewBinder) {
		super(UMYKCategoryShowModel.class, viewBinder);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		getModel().fetch();
	}

	@Override
	public void onPageEnd() {

	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}
}
