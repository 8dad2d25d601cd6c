/*
 * Paged search for shows by keyword. searchShow starts a new search from offset 0, and each
 * end-of-list event asks for the next page of the same keyword, using the adapter's item count as
 * the offset.
 */
package com.belnedex.presenter.youku;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.youku.ResponseShow;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.content.logic.models.youku.UMYKSearchShowModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.youku.IUMYKSearchViewBinder;

import java.util.ArrayList;
import java.util.List;

public class UMYKSearchPresenter extends UmRecyclerViewPresenter<IUMYKSearchViewBinder, YouKuShow, UMYKSearchShowModel> {
	
	/**
	 * Null until searchShow runs; onPageEnd passes it on as it is.
	 */
	private String keyWord;

	public UMYKSearchPresenter(IUMYKSearchViewBinder viewBinder, int pageSize) {
		super(UMYKSearchShowModel.class, viewBinder);
		setPageSize(pageSize);
	}

	@Override
	public List<YouKuShow> onNewData(Object data) {
		if (data instanceof List) {
			List<Object> list = (List<Object>) data;
			// A list is unwrapped only when its first element is a ResponseShow; anything else
			// yields an empty list.
			if (list != null && list.size() > 0 && list.get(0) instanceof ResponseShow) {
				return ((ResponseShow) list.get(0)).getShows();
			}
		}
		return new ArrayList<YouKuShow>();
	}

	@Override
	public void onPageEnd() {
		// For example, after two pages of 10 the third request starts at offset 20.
		getModel().searchShow(keyWord,getAdapter().getItemCount(),getPageSize());
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}
	
	public void searchShow(String keyWord) {
		// The keyword is stored first so that onPageEnd can request later pages for the same
		// search; the last search's results go, as its offset starts again at 0.
		this.keyWord = keyWord;
		clearData();
		getModel().searchShow(keyWord, 0, getPageSize());
	}
}
