/*
 * Loads the recommended video categories once on creation and, when they arrive, tells the view
 * binder the label of the first category.
 */
package com.belnedex.presenter.youku;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.youku.YoukuVideoCategory;
import com.belnedex.content.logic.models.youku.UMYKRecommendCategoryModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.youku.IUMYKRecommendCatalogViewBinder;

import java.util.ArrayList;
import java.util.List;

public class UMYKRecommendCatalogPresenter extends UmRecyclerViewPresenter<IUMYKRecommendCatalogViewBinder, YoukuVideoCategory, UMYKRecommendCategoryModel> {

	public UMYKRecommendCatalogPresenter(IUMYKRecommendCatalogViewBinder viewBinder) {
		super(UMYKRecommendCategoryModel.class, viewBinder);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		getModel().fetch();
	}

	@Override
	public List<YoukuVideoCategory> onNewData(Object data) {
		try {
			List<YoukuVideoCategory> categoryList = super.onNewData(data);
			// An empty or null list throws here. The catch then returns a new empty list in place
			// of what super produced, and the view is told of no catalog.
			getViewBinder().onCatalogChanged(categoryList.get(0).getLabel());
			return categoryList;
		} catch (Exception e) {
		}
		return new ArrayList<YoukuVideoCategory>();
	}

	@Override
	public void onPageEnd() {

	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}
}
