/*
 * Requests the details of a playlist by its id. fetchPlayListDetail sets the listener, applies a
 * RequestPlayListDetail holding only that id through filter, and then calls fetch. getData returns
 * the stored results.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestPlayListDetail;
import com.belnedex.common.content.beans.youku.YoukuPlaylist;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKPlayListDetailDao;

import java.util.List;

/**
 * 优酷API：根据播放列表ID获取播放列表详情<br />
 * 
 * <p>
 * 注意：该Model有网络请求，请在使用的时候，调用{@link #setListener(IUMModelListener)}方法设置请求回调
 * </p>
 * 
 * @category 龙卷风-优酷API
 * @categroy_name YouKu API
 * 
 */
public class UMYKPlayListDetailModel extends UMModel<YoukuPlaylist> {

	private RequestPlayListDetail getRequestPlayListDetail( final String playlistId ) {
		RequestPlayListDetail request = new RequestPlayListDetail();
		// Only the playlist id is set; the video id on this request type stays unset.
		request.setPlaylistId(playlistId);
		return request;
	}
	
	public void fetchPlayListDetail( final String playlistId, IUMModelListener listener ) {
		setListener(listener);
		// The filter goes in before fetch so that the request carries the playlist id.
		filter(getRequestPlayListDetail( playlistId ));
		fetch();
	}
	
	public List<YoukuPlaylist> getData() {
		return select();
	}
	
	
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKPlayListDetailDao();
	}

}
