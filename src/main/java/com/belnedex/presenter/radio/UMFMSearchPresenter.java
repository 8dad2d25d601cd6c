/*
 * Runs paged radio searches by keyword and type, and onPageEnd repeats the query last given to
 * fetchSearch from the adapter's item count. onNewData keeps only documents from result groups
 * whose group value is channel_ondemand or channel_live. It returns an empty list when the data is
 * not a non-empty list headed by a QingTingSearchResultInfo.
 */
package com.belnedex.presenter.radio;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.qingting.QingTingSearchDoc;
import com.belnedex.common.content.beans.qingting.QingTingSearchResultInfo;
import com.belnedex.content.logic.models.radio.UMRadioSearchModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.radio.IUMFMSearchViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * FM搜索
 */

public class UMFMSearchPresenter extends
		UmRecyclerViewPresenter<IUMFMSearchViewBinder, QingTingSearchDoc, UMRadioSearchModel> {

	private String mKeyword;
	private String mType;

	public UMFMSearchPresenter(IUMFMSearchViewBinder viewBinder, int pageSize) {
		super(UMRadioSearchModel.class, viewBinder);
		setPageSize(pageSize);
	}

	@Override
	public List<QingTingSearchDoc> onNewData(Object data) {
		if (data instanceof List) {
			List list = (List) data;
			List<QingTingSearchDoc> result = new ArrayList<>();
			if (list != null && list.size() > 0) {
				if (list.get(0) instanceof QingTingSearchResultInfo) {
					// Groups are merged in list order. For example, a channel_live group with 3
					// docs and a group with any other value holding 5 docs contribute only the 3.
					List<QingTingSearchResultInfo> searchResultInfos = list;
					for (QingTingSearchResultInfo info : searchResultInfos) {
						if ("channel_ondemand".equals(info.getGroupValue()) || "channel_live".equals(info.getGroupValue())) {
							result.addAll(info.getDoclist().getDocs());
						}
					}
					return result;
				}
			}
		}

		return new ArrayList<>();
	}

	@Override
	public void onPageEnd() {
		getModel().fetchSearch(mKeyword, mType, getAdapter().getItemCount(), getPageSize());
	}

	/**
	 * Stores the query for paging and fetches the first page in place of the last results.
	 */
	public void fetchSearch(String keyword, String type) {
		this.mKeyword = keyword;
		this.mType = type;
		clearData();
		getModel().fetchSearch(keyword, type, 0, getPageSize());
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}
}
