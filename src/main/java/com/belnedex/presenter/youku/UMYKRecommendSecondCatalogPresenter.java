/*
 * Shows the genres of one chosen category without a request of its own. fetchSecondCatalog
 * replaces the list with that category's genres and keeps its label for getFirstCatalog.
 */
package com.belnedex.presenter.youku;

import com.belnedex.common.content.beans.youku.YoukuGenres;
import com.belnedex.common.content.beans.youku.YoukuVideoCategory;
import com.belnedex.mvp.presenter.RecyclerViewPresenter;
import com.belnedex.view.youku.IUMYKRecommendSecondCatalogViewBinder;

public class UMYKRecommendSecondCatalogPresenter extends RecyclerViewPresenter<IUMYKRecommendSecondCatalogViewBinder, YoukuGenres> {
	
	/**
	 * Empty until fetchSecondCatalog has run.
	 */
	String mFirstCatalog="";
	
	public UMYKRecommendSecondCatalogPresenter(IUMYKRecommendSecondCatalogViewBinder viewBinder) {
		super(viewBinder);
	}

	@Override
	public void onPageEnd() {

	}

	public void fetchSecondCatalog(YoukuVideoCategory category) {
		mFirstCatalog = category.getLabel();
		clearData();
		try {
			// With no genres this throws, and the catch only skips telling the view; the list is
			// still filled below.
			getViewBinder().onCatalogChanged(category.getGenre().get(0).getLabel());
		} catch (Exception e) {
		}
		onFinishRequest(category.getGenre(), null);
	}
	
	public String getFirstCatalog() {
		return mFirstCatalog;
	}
}
