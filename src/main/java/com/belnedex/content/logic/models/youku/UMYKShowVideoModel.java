/*
 * Fetches the videos of one show by its showId. The request is passed to the inherited filter
 * before fetch runs with the given page and size, and getData returns select's result.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestShowVideo;
import com.belnedex.common.content.beans.youku.ResponseShowsVideos;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKShowVideoDao;

import java.util.List;

public class UMYKShowVideoModel extends UMModel<ResponseShowsVideos>{
	
	private RequestShowVideo getRequestShowVideo(String showId){
		RequestShowVideo param = new RequestShowVideo();
		param.setShowId(showId);
		return param;
	}

	public void fetchShowVideo(String showId,int page,int size,IUMModelListener listener){
		setListener(listener);
		filter(getRequestShowVideo(showId));
		fetch(page, size);
	}
	
	/**
	 * Variant without a listener; it never calls setListener, leaving the model's current one in
	 * place.
	 */
	public void fetchShowVideo(String showId,int page,int size){
		filter(getRequestShowVideo(showId));
		fetch(page, size);
	}
	
	public List<ResponseShowsVideos> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKShowVideoDao();
	}
}
