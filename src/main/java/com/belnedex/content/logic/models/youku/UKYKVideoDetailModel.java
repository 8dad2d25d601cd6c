/*
 * Requests a video's details by its id and exposes the stored results. fetchVideoDetail sets the
 * listener, installs a RequestPlayListDetail that carries only the video id through filter, and
 * then calls fetch. Because of that order, the filter is already in place when the request starts.
 * getData returns whatever select yields.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestPlayListDetail;
import com.belnedex.common.content.beans.youku.YouKuVideo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKVideoDetailDao;

import java.util.List;

/**
 * 优酷：视频详情页请求视频Model<br />
 * <p>
 * 该模块有网络请求，请再使用该Model的时候，调用{@link #setListener(IUMModelListener)}方法设置请求回调
 * </p>
 * 
 * @category 龙卷风-优酷API
 * @categroy_name YouKu API
 * 
 */
public class UKYKVideoDetailModel extends UMModel<YouKuVideo> {
	

	private RequestPlayListDetail getRequestPlayListDetail( final String videoId ) {
		RequestPlayListDetail request = new RequestPlayListDetail();
		// Only the video id is set; the playlist id that other models put on this request type is
		// left unset.
		request.setVideoId(videoId);
		return request;
	}
	
	
	public void fetchVideoDetail( final String videoId , IUMModelListener listener ) {
		setListener(listener);
		filter(getRequestPlayListDetail( videoId ));
		fetch();
	}
	
	
	

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKVideoDetailDao();
	}

	public List<YouKuVideo> getData() {
		return select();
	}

}
