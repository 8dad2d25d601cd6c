/*
 * Pages through a list of shows. fetchShow() loads from offset 0 and lets onPageEnd fetch each
 * further page. fetchShow(offset) loads one page at the given offset and turns that automatic
 * paging off.
 */
package com.belnedex.presenter.youku;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.content.logic.models.youku.UMYKHighQualityModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.youku.IUMYKHighQualityShowViewBinder;

public class UMYKHighQualityShowPresenter extends UmRecyclerViewPresenter<IUMYKHighQualityShowViewBinder, YouKuShow, UMYKHighQualityModel> {
	
	private boolean isAuto;

	public UMYKHighQualityShowPresenter(IUMYKHighQualityShowViewBinder viewBinder, int pageSize) {
		super(UMYKHighQualityModel.class, viewBinder);
		setPageSize(pageSize);
	}

	@Override
	public void onPageEnd() {
		if (isAuto) {
			// The next offset is the adapter's item count, so with 20 items shown and a page size
			// of 20 the request starts at 20.
			getModel().fetchShow(getAdapter().getItemCount(), getPageSize());
		}
	}
	
	public void fetchShow() {
		isAuto = true;
		getModel().fetchShow(0, getPageSize());
	}
	
	public void fetchShow(int offset) {
		isAuto = false;
		getModel().fetchShow(offset, getPageSize());
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

}
