/*
 * Requests the video that follows a given one within a playlist. fetchNextVideo sets the listener,
 * applies a RequestPlayListDetail holding both ids through filter, and then calls fetch. getData
 * returns the stored results.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestPlayListDetail;
import com.belnedex.common.content.beans.youku.ResponseVideoNext;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKNextVideoDao;

import java.util.List;

/**
 * 优酷API：获取下一个视频接口<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKNextVideoModel extends UMModel<ResponseVideoNext>{
	
	/**
	 * Sets both ids on a single request, whereas the detail models put only one of the two on this
	 * same type.
	 */
	private RequestPlayListDetail getRequestPlayListDetail( final String playlistId, final String videoId ) {
		RequestPlayListDetail request = new RequestPlayListDetail();
		request.setPlaylistId(playlistId);
		request.setVideoId(videoId);
		return request;
	}
	
	
	public void fetchNextVideo( final String playlistId, final String videoId , IUMModelListener listener ) {
		setListener(listener);
		// The filter goes in before fetch so that the request carries both ids.
		filter(getRequestPlayListDetail( playlistId, videoId ));
		fetch();
	}
	
	public List<ResponseVideoNext> getData() {
		return select();
	}
	
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKNextVideoDao();
	}
	
	

}
