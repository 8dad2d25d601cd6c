/*
 * Requests details of a show by its id and exposes the stored results. Both fetchShowDetail
 * overloads build a RequestShowVideo holding only the show id, apply it with filter and then call
 * fetch. The one-argument form leaves setListener to the caller, as the class comment asks.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestShowVideo;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMShowDetailDao;

import java.util.List;

/**
 * 优酷API：显示电影/电视详情页的的Model<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 * @category 龙卷风-优酷API
 * @categroy_name YouKu API
 *
 */
public class UMShowDetailModel extends UMModel<YouKuShow> {

	private RequestShowVideo getRequestShowVideo(final String showId) {
		RequestShowVideo request = new RequestShowVideo();
		request.setShowId(showId);
		return request;
	}

	/**
	 * 初始化该Model，并设置回调。<br />
	 * 
	 * @param showId 电影或电视剧的ID
	 * @param listener 回调对象
	 */
	public void fetchShowDetail(final String showId, IUMModelListener listener) {
		setListener(listener);
		filter(getRequestShowVideo(showId));
		fetch();
	}
	
	
	/**
	 * 初始化该Model。<br />
	 * <b>注意：如果使用该种方式来初始化Model，请在回调中，调用{@link #getData()}获取数据。</b>
	 * @param showId 电影或电视剧的ID
	 */
	public void fetchShowDetail(final String showId) {
		// Sets no listener here, unlike the two-argument overload, so the callback is whichever
		// listener the caller already set.
		filter(getRequestShowVideo(showId));
		fetch();
	}

	/**
	 * 获取项目中保存的数据
	 */
	public List<YouKuShow> getData() {
		// Returns select's list as it is, with none of the null or empty checks the weather models
		// apply.
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShowDetailDao();
	}

}
