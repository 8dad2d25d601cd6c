/*
 * Binds a catalog model to a recycler-view presenter and starts one catalog fetch right after the
 * base onCreate runs. There is no content filter and onPageEnd does nothing, so the catalog
 * arrives in a single load with no paging.
 */
package com.belnedex.presenter.pptv;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.pptv.PPTVCatalogInfo;
import com.belnedex.content.logic.models.pptv.UMPPTVCatalogModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.pptv.IUMPptvCatalogViewBinder;

/**
 * PPTV目录
 */

public class UMPPTVCatalogPresenter extends
		UmRecyclerViewPresenter<IUMPptvCatalogViewBinder, PPTVCatalogInfo, UMPPTVCatalogModel> {

	public UMPPTVCatalogPresenter(IUMPptvCatalogViewBinder viewBinder) {
		super(UMPPTVCatalogModel.class, viewBinder);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		// The fetch is issued only here, once per onCreate call, and nothing in this presenter
		// requests the catalog again later.
		getModel().fetchCatalog();
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

	@Override
	public void onPageEnd() {

	}
}
