/*
 * Loads the radio category list once when the presenter is created and flattens the response into
 * one list for the recycler view. onNewData takes the first element of the model's result list as
 * a ResponseQingTingCategories. It returns that element's on-demand categories followed by its
 * live categories, and any other data yields null.
 */
package com.belnedex.presenter.radio;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.qingting.QingTingCategoryInfo;
import com.belnedex.common.content.beans.qingting.ResponseQingTingCategories;
import com.belnedex.content.logic.models.radio.UMRadioCatalogModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.radio.IUMFMCatalogViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * FM 目录
 */

public class UMFMCatalogPresenter extends
		UmRecyclerViewPresenter<IUMFMCatalogViewBinder, QingTingCategoryInfo, UMRadioCatalogModel> {

	public UMFMCatalogPresenter(IUMFMCatalogViewBinder viewBinder) {
		super(UMRadioCatalogModel.class, viewBinder);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		getModel().fetch();
	}

	@Override
	public List<QingTingCategoryInfo> onNewData(Object data) {
		if (data instanceof List) {
			List list = (List) data;
			// Only the first element is examined. For example, a response with 3 on-demand and 2
			// live categories gives a 5-item list with the on-demand ones first.
			if (list.get(0) instanceof ResponseQingTingCategories) {
				List<QingTingCategoryInfo> result = new ArrayList<QingTingCategoryInfo>();
				ResponseQingTingCategories category = (ResponseQingTingCategories) list.get(0);
				result.addAll(category.getOnDemandCategories());
				result.addAll(category.getLiveCategories());
				return result;
			}
		}
		return null;
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

	@Override
	public void onPageEnd() {

	}
}
