/*
 * Pages through a video list filtered by a first-level catalog and optional sub-catalogs. Each
 * fetchVideoListByCatalog call records the filter and requests the page at offset 0. onPageEnd
 * then reuses the stored filter and asks for the next page, starting at the adapter's current item
 * count, with the page size set in the constructor. Until a catalog has been chosen, reaching the
 * end of the list requests nothing.
 */
package com.belnedex.presenter.pptv;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.pptv.PPTVVideoInfo;
import com.belnedex.content.logic.models.pptv.UMPPTVVideoInfoModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.pptv.IUMPptvVideoListViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * PPTV Video列表
 */

public class UMPPTVVideoListPresenter extends
		UmRecyclerViewPresenter<IUMPptvVideoListViewBinder, PPTVVideoInfo, UMPPTVVideoInfoModel> {

	/**
	 * Stays null until a fetchVideoListByCatalog call, and onPageEnd checks it before loading
	 * more.
	 */
	private String firstCatalog;
	private List<String> subCatalog = new ArrayList<>();

	public UMPPTVVideoListPresenter(IUMPptvVideoListViewBinder viewBinder, int pageSize) {
		super(UMPPTVVideoInfoModel.class, viewBinder);
		setPageSize(pageSize);
	}

	@Override
	public void onPageEnd() {

		if (firstCatalog != null && !subCatalog.isEmpty()) {
			getModel().fetchVideoInfoByCatalog(firstCatalog, subCatalog, getAdapter().getItemCount(), getPageSize());
		} else if (firstCatalog != null) {
			getModel().fetchVideoInfoByCatalog(firstCatalog, subCatalog, getAdapter().getItemCount(), getPageSize());
		}
	}


	public void fetchVideoListByCatalog(String firstCatalog) {
		this.firstCatalog = firstCatalog;
		subCatalog.clear();
		getModel().fetchVideoInfoByCatalog(firstCatalog, subCatalog, 0, getPageSize());
	}

	public void fetchVideoListByCatalog(String firstCatalog, List<String> subCatalog) {
		this.firstCatalog = firstCatalog;
		// The elements are copied into this presenter's own list, so later changes to the caller's
		// list do not alter the filter used for paging.
		this.subCatalog.clear();
		this.subCatalog.addAll(subCatalog);
		getModel().fetchVideoInfoByCatalog(firstCatalog, this.subCatalog, 0, getPageSize());
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

}
