/*
 * Requests one page of the videos in a playlist. fetchPlayListVideo sets the listener, applies a
 * RequestPlayListDetail holding the playlist id through filter, and then calls fetch with the page
 * and page size. getData returns the stored results.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestPlayListDetail;
import com.belnedex.common.content.beans.youku.ResponsePlayListVideos;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKPlayListVideoDao;

import java.util.List;

/**
 * 优酷API：根据播放列表ID获取视频列表（优酷专辑视频列表）
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKPlayListVideoModel extends UMModel<ResponsePlayListVideos>{
	
	private RequestPlayListDetail getRequestPlayListDetail( final String playlistId ) {
		RequestPlayListDetail request = new RequestPlayListDetail();
		// Only the playlist id is set; paging is handled separately by fetch.
		request.setPlaylistId(playlistId);
		return request;
	}
	
	public void fetchPlayListVideo( final String playlistId, final int page, final int pageSize , IUMModelListener listener ) {
		setListener(listener);
		filter(getRequestPlayListDetail( playlistId ));
		// The page and page size are passed to fetch and are never set on the request object.
		fetch(page, pageSize);
	}

	
	public List<ResponsePlayListVideos> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKPlayListVideoDao();
	}

	
}
