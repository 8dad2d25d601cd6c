/*
 * Builds a keyword search request for videos and runs it through the inherited UMModel flow. Each
 * searchVideo call sets the listener, passes the request to filter, then calls fetch with the page
 * and size. getData returns what select gives back, and initDAO supplies the DAO.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestSearch;
import com.belnedex.common.content.beans.youku.ResponseShowsVideos;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKSearchVideoDao;

import java.util.List;

/**
 * @desc 搜索节目视频
 *
 */
public class UMYKSearchVideoModel extends UMModel<ResponseShowsVideos> {
	private RequestSearch getRequestVideoBySearch(String search) {
		RequestSearch param = new RequestSearch();
		param.setKeyword(search);
		return param;
	}
	
	/**
	 * Same as the keyword-only builder but also sets orderby; a null orderby is handed to the
	 * setter as is.
	 */
	private RequestSearch getRequestVideoBySearch(String search,String orderby) {
		RequestSearch param = new RequestSearch();
		param.setKeyword(search);
		param.setOrderby(orderby);
		return param;
	}
	
	public void searchVideo(String search,int page,int size,IUMModelListener listener){
		setListener(listener);
		filter(getRequestVideoBySearch(search));
		fetch(page, size);
	}
	
	public void searchVideo(String search,String orderby,int page,int size,IUMModelListener listener){
		setListener(listener);
		filter(getRequestVideoBySearch(search,orderby));
		fetch(page, size);
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKSearchVideoDao();
	}

	public List<ResponseShowsVideos> getData() {
		return select();
	}

}
