/*
 * Presenter for the shows of one category, with optional genre, period and order filters, plus
 * favorite and history actions on a single show. The two fetchByCategory methods store the current
 * filters, clear the list and request from offset 0. onPageEnd reuses the stored filters, with the
 * adapter's item count as the offset. setFavorite and addHistory build a map that describes the
 * show and pass it to a collect or history model, each created on first use.
 */
package com.belnedex.presenter.youku;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.common.content.beans.param.RequestCollectParam;
import com.belnedex.common.content.beans.youku.ResponseShow;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.models.UMCollectModel;
import com.belnedex.content.logic.models.UMHistoryModel;
import com.belnedex.content.logic.models.youku.UMYKShowByCategoryModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.youku.IUMYKShowByCatalogViewBinder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMYKShowByCatalogPresenter extends UmRecyclerViewPresenter<IUMYKShowByCatalogViewBinder, YouKuShow, UMYKShowByCategoryModel> {

	/**
	 * These are the current filters. onPageEnd reads them, so they must stay set between pages.
	 */
	private String mCatalog;
	private String mGenre;
	private String mPreiod;
	private String mOrderBy;
	/**
	 * Both are created on the first favorite or history call and reused afterwards.
	 */
	private UMCollectModel mCollectModel;
	private UMHistoryModel umHistoryModel;

	public UMYKShowByCatalogPresenter(IUMYKShowByCatalogViewBinder viewBinder, int pageSize) {
		super(UMYKShowByCategoryModel.class, viewBinder);
		setPageSize(pageSize);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
	}

	@Override
	public List<YouKuShow> onNewData(Object data) {
		try {
			if (data instanceof List) {
				// Unwraps the first element as a ResponseShow. A non-list, an empty list or
				// another element type gives an empty list.
				return ((ResponseShow) ((List<Object>) data).get(0)).getShows();
			}
		} catch (Exception e) {
		}
		return new ArrayList<YouKuShow>();
	}

	@Override
	public void onPageEnd() {
		// When all three secondary filters are null, the shorter category-only request is used. If
		// any one of them is set, all four values are sent, nulls included.
		if (mGenre == null && mPreiod == null && mOrderBy == null) {
			getModel().fetchShowByCategory(mCatalog, getAdapter().getItemCount(), getPageSize());
		} else {
			getModel().fetchShowByCategory(mCatalog, mGenre, mPreiod, mOrderBy, getAdapter().getItemCount(), getPageSize());
		}
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

	/**
	 * 根据主分类自动加载数据，
	 * 
	 * @param catalog
	 */
	public void fetchByCategory(String catalog) {
		// The secondary filters are reset, so later pages use the same category-only request.
		mCatalog = catalog;
		mGenre = null;
		mPreiod = null;
		mOrderBy = null;
		clearData();
		getModel().fetchShowByCategory(catalog, 0, getPageSize());
	}

	/**
	 * 根据次分类加载数据
	 * 
	 * @param catalog
	 * @param genre
	 * @param period
	 * @param order
	 */
	public void fetchByCategory(String catalog, String genre, String period, String order) {
		this.mCatalog = catalog;
		this.mGenre = genre;
		this.mPreiod = period;
		this.mOrderBy = order;
		// The list is cleared because a new filter starts again at offset 0;
		// fetchByCategory(catalog) clears the list as well.
		clearData();
		getModel().fetchShowByCategory(catalog, genre, period, order, 0, getPageSize());
	}
	
	/**
	 * Adds the show to favorites when isFavorite is true and removes it otherwise. When the model
	 * finishes, the view binder gets the success flag together with isFavorite.
	 */
	public void setFavorite(final YouKuShow show,final boolean isFavorite) {
		RequestCollectParam param = new RequestCollectParam();
		param.setType("5");
		Map<String, String> infoMap = new HashMap<String, String>();
		infoMap.put("id", show.getId());
		infoMap.put("title", show.getName());
		infoMap.put("img", show.getPoster_large());
		infoMap.put("category", show.getCategory());
		param.setInfoMap(infoMap);
		List<RequestCollectParam> params = new ArrayList<RequestCollectParam>();
		params.add(param);
		if (mCollectModel == null) {
			mCollectModel = new UMCollectModel();
		}
		// The model is shared across calls, so its listener is set anew on each call, before the
		// request starts.
		mCollectModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType requestType) {}

			@Override
			public void onFinished(OperateType requestType, ResultType resultType) {
				getViewBinder().onFavorite(resultType == ResultType.Success, isFavorite);
			}
		});
		if (isFavorite) {
			mCollectModel.addCollect(params);
		} else {
			mCollectModel.deleteCollect(params);
		}
	}

	/**
	 * 添加到历史记录
	 * 
	 * @param show
	 */
	public void addHistory(YouKuShow show) {
		// Records the show in history with the current time as its play time; the type and channel
		// are fixed values.
		UMHistoryInfo history = new UMHistoryInfo();
		Map<String, String> infoMap = new HashMap<String, String>();
		infoMap.put("title", show.getName());
		infoMap.put("picUrl", show.getPoster_large());
		infoMap.put("channelId", show.getId());
		infoMap.put("type", "show");
		infoMap.put("category", show.getCategory());
		history.setInfoMap(infoMap);
		history.setChannel("2");
		history.setType("5");
		history.setPlayTime(new Date());
		// The category id is left empty; only the category name comes from the show.
		history.setCategoryId("");
		history.setCategoryName(show.getCategory());
		if (umHistoryModel == null) umHistoryModel = new UMHistoryModel();
		umHistoryModel.addHistory(history, null);

	}

}
