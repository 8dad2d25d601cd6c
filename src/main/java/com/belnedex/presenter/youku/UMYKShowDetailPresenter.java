/*
 * Presenter for the detail of one show. fetchShowDetail asks the model for a show by its id, and
 * onNewData keeps the first show received so that getShowDetail can return it. setFavorite and
 * addHistory describe the show in a map and pass it to a collect or history model, each created on
 * first use.
 */
package com.belnedex.presenter.youku;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.common.content.beans.param.RequestCollectParam;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.models.UMCollectModel;
import com.belnedex.content.logic.models.UMHistoryModel;
import com.belnedex.content.logic.models.youku.UMShowDetailModel;
import com.belnedex.mvp.presenter.UmPresenter;
import com.belnedex.view.youku.IUMYKShowDetailViewBinder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMYKShowDetailPresenter extends UmPresenter<IUMYKShowDetailViewBinder, YouKuShow, UMShowDetailModel> {
	
	/**
	 * Null until a non-empty list has arrived; kept after that until a newer one replaces it.
	 */
	private YouKuShow mShow;

	public UMYKShowDetailPresenter(IUMYKShowDetailViewBinder viewBinder) {
		super(UMShowDetailModel.class, viewBinder);
	}
	
	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

	@Override
	public List<YouKuShow> onNewData(Object data) {
		try {
			if (data instanceof List) {
				List<YouKuShow> shows = (List<YouKuShow>) data;
				// Stored before the super call, so it stays set even if that call then fails. An
				// empty list throws here, which leaves the earlier show in place and returns an
				// empty list.
				mShow = shows.get(0);
				return super.onNewData(shows);
			}
		} catch (Exception e) {
		}
		return new ArrayList<YouKuShow>();
	}
	
	public void fetchShowDetail(String id) {
		getModel().fetchShowDetail(id);
	}
	
	public YouKuShow getShowDetail() {
		return mShow;
	}

	/**
	 * Both are created on the first setFavorite or addHistory call and reused for later ones.
	 */
	private UMCollectModel mCollectModel;
	private UMHistoryModel umHistoryModel;
	
	/**
	 * With isFavorite true the show is added to favorites, otherwise removed. The map holds its
	 * id, name, large poster and category.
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
		if (mCollectModel==null) {
			mCollectModel = new UMCollectModel();
		}
		// Set on every call before the request, so the view binder receives the success flag
		// together with this call's isFavorite.
		mCollectModel.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType requestType) {
				
			}
			
			@Override
			public void onFinished(OperateType requestType,ResultType resultType) {
				getViewBinder().onFavorite(resultType==ResultType.Success,isFavorite);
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
	 * @param show
	 */
	public void addHistory(YouKuShow show) {
		// Builds a history entry stamped with the current time, keyed by the show's id as
		// channelId, with an empty category id.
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
		history.setCategoryId("");
		history.setCategoryName(show.getCategory());
		if (umHistoryModel==null)umHistoryModel = new UMHistoryModel();
		umHistoryModel.addHistory(history, null);
	
	}

}
