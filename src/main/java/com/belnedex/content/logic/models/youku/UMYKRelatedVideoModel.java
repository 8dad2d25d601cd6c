/*
 * Requests videos related to a given video, optionally limited to a count. Each of the four
 * fetchRelatedVideo overloads builds a RequestRelatedVideo, applies it through filter and then
 * calls fetch. Only the overloads that take a listener call setListener, and they do so before the
 * filter. getData returns the stored results.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestRelatedVideo;
import com.belnedex.common.content.beans.youku.ResponseRelatedVideo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKRelatedVideoDao;

import java.util.List;

/**
 * 优酷API：获取关联视频接口<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKRelatedVideoModel extends UMModel<ResponseRelatedVideo>{
	
	private RequestRelatedVideo getRequestRelatedVideo( final String videoId ) {
		RequestRelatedVideo request = new RequestRelatedVideo();
		// Leaves the count unset, so the request carries no limit from this class.
		request.setVideoId(videoId);
		return request;
	}
	
	private RequestRelatedVideo getRequestRelatedVideo( final String videoId, final int count) {
		RequestRelatedVideo request = new RequestRelatedVideo();
		request.setVideoId(videoId);
		// The count is copied without checks, so zero or a negative value passes through
		// unchanged.
		request.setCount(count);
		return request;
	}
	
	
	/**
	 * 获取关联视频，不指定返回条数<br />
	 * <b>注意：请在回调中，调用{@link #getData()}，获取数据</b>
	 * @param videoId 视频ID
	 * @param listener 回调对象
	 */
	public void fetchRelatedVideo( final String videoId, IUMModelListener listener ) {
		setListener(listener);
		// Setting the listener, then the filter, then calling fetch puts both in place before the
		// request starts.
		filter(getRequestRelatedVideo( videoId ));
		fetch();
	}
	
	
	/**
	 * 根据请求返回相关视频数目的条数，获取相关视频列表。<br />
	 * <b>注意：请在回调中，调用{@link #getData()}，获取数据</b>
	 * @param videoId 视频ID
	 * @param count 返回相关视频数目
	 * @param listener 回调对象
	 */
	public void fetchRelatedVideo( final String videoId, final int count, IUMModelListener listener ) {
		setListener(listener);
		filter(getRequestRelatedVideo( videoId, count ));
		fetch();
	}
	
	
	/**
	 * 获取关联视频，不指定返回条数<br />
	 * 
	 * @param videoId 视频ID
	 */
	public void fetchRelatedVideo( final String videoId ) {
		// Sets no listener, so the callback is whichever listener the caller already set.
		filter(getRequestRelatedVideo( videoId ));
		fetch();
	}
	
	
	/**
	 * 根据请求返回相关视频数目的条数，获取相关视频列表。<br />
	 * 
	 * @param videoId 视频ID
	 * @param count 返回相关视频数目
	 */
	public void fetchRelatedVideo( final String videoId, final int count ) {
		// Sets no listener; apart from that it matches the three-argument overload.
		filter(getRequestRelatedVideo( videoId, count ));
		fetch();
	}
	
	public List<ResponseRelatedVideo> getData() {
		return select();
	}
	
	
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKRelatedVideoDao();
	}
	

}
