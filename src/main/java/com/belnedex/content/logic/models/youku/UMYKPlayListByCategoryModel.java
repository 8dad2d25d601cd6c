/*
 * Requests one page of playlists for a category, with optional genre, period and ordering. Each
 * overload sets the listener, installs a RequestByCategory through filter, and then calls fetch
 * with the page and page size. The two overloads differ only in which request builder they use.
 * getData returns the stored results.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestByCategory;
import com.belnedex.common.content.beans.youku.ResponsePlaylistsByCategory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKPlayListByCategoryDao;

import java.util.List;

/**
 * 优酷API：根据分类、地区、年代获取播放列表<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKPlayListByCategoryModel extends UMModel<ResponsePlaylistsByCategory> {

	/**
	 * 根据分类构造请求实体
	 * @param category 分类
	 */
	private RequestByCategory getRequestPlayList(final String category ) {
		// Only the category is set; genre, period and orderby are left unset on the request.
		RequestByCategory request = new RequestByCategory();
		request.setCategory(category);
		return request;
	}
	
	/**
	 * 根据分类获取播放列表<br />
	 * 
	 * <b>注意：请在回调中，调用{@link #getData()}获取数据。</b>
	 * @param category 分类
	 */
	public void fetchPlayListByCategory(final String category, final int page, final int pageSize, IUMModelListener listener) {
		setListener(listener);
		filter(getRequestPlayList(category));
		// The page and page size go to fetch rather than into the request object.
		fetch(page, pageSize);
	}

	/**
	 * 根据分类、地区、时间获取播放列表<br />
	 * <b>注意：请在回调中，调用{@link #getData()}获取数据。</b>
	 * @param category 分类
	 * @param genre 地区
	 * @param period 时间段
	 * @param orderby 排序
	 */
	public void fetchPlayListByCategory(final String category, final String genre,
			final String period, final String orderby, final int page, final int pageSize,IUMModelListener listener) {
		setListener(listener);
		// The four values are forwarded in the same order as the builder's parameters, so the
		// genre must not be swapped with the period.
		filter(getRequestPlayList(category, genre, period, orderby));
		fetch(page, pageSize);
	}
	
	/**
	 * All four values are copied into the request without checks, so any of them may arrive null.
	 */
	private RequestByCategory getRequestPlayList(final String category, final String genre, final String period, final String orderby ) {
		RequestByCategory request = new RequestByCategory();
		request.setCategory(category);
		request.setGenre(genre);
		request.setPeriod(period);
		request.setOrderby(orderby);
		return request;
	}
	
	/**
	 * 获取数据或缓存数据
	 */
	public List<ResponsePlaylistsByCategory> getData() {
		// Returns select's list as it is, with no null or empty handling.
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKPlayListByCategoryDao();
	}

}
