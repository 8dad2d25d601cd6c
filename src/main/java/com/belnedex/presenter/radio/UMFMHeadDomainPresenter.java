/*
 * Binds the head-domain model to a recycler-view presenter and requests its data once, right after
 * the base onCreate runs. With no content filter and an empty onPageEnd, the list is filled by
 * that single fetch and never paged.
 */
package com.belnedex.presenter.radio;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.qingting.QingTingHeadDomain;
import com.belnedex.content.logic.models.radio.UMQingTingHeadDomainModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.radio.IUMFMHeadDomainViewBinder;

/**
 * FM 领域
 */

public class UMFMHeadDomainPresenter extends
		UmRecyclerViewPresenter<IUMFMHeadDomainViewBinder, QingTingHeadDomain, UMQingTingHeadDomainModel> {

	public UMFMHeadDomainPresenter(IUMFMHeadDomainViewBinder viewBinder) {
		super(UMQingTingHeadDomainModel.class, viewBinder);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		getModel().fetch();
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

	@Override
	public void onPageEnd() {

	}
}
