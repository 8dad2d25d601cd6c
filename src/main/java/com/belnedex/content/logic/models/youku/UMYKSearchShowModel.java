/*
 * Searches shows by keyword, returning one page at a time and optionally sorted. Each searchShow
 * overload builds a RequestSearch, applies it through filter, and then calls fetch with the page
 * and page size. Only the overloads that take a listener call setListener, and they do so first.
 * getData returns the stored results.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestSearch;
import com.belnedex.common.content.beans.youku.ResponseShow;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKSearchShowDao;

import java.util.List;

/**
 * 优酷API：搜索视频/专辑接口<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKSearchShowModel extends UMModel<ResponseShow>{

	private RequestSearch getRequestVideoBySearch( final String keyword ) {
		RequestSearch request = new RequestSearch();
		// Only the keyword is set, so the request carries no sort order from this class.
		request.setKeyword(keyword);
		return request;
	}
	
	private RequestSearch getRequestVideoBySearch( final String keyword, final String orderby ) {
		RequestSearch request = new RequestSearch();
		request.setKeyword(keyword);
		// Same as the one-argument builder plus orderby, which is copied without checks.
		request.setOrderby(orderby);
		return request; 
	}
	
	/**
	 * 根据关键字搜索视频，不指定排序
	 * @param keyword 关键字
	 */
	public void searchShow( final String keyword,  final int page, final int pageSize , IUMModelListener listener) {
		setListener(listener);
		filter(getRequestVideoBySearch( keyword ));
		// The page and page size go to fetch and are never set on the request object.
		fetch(page, pageSize);
	}
	
	/**
	 * 根据关键字搜索视频，不指定排序。请在回调中调用{@link #getData()}获取数据。
	 * @param keyword 关键字
	 * @param page 页码
	 * @param pageSize 每页条数
	 */
	public void searchShow( final String keyword,  final int page, final int pageSize ) {
		// Sets no listener, so the callback is whichever listener the caller already set.
		filter(getRequestVideoBySearch( keyword ));
		fetch(page, pageSize);
	}
	
	/**
	 * 根据关键字搜索视频<br />
	 * <b>注意：请在回调中，调用{@link #getData()}，获取数据。</b>
	 * @param keyword 关键字
	 * @param orderby 排序
	 */
	 public void searchShow( final String keyword, final String orderby, final int page, final int pageSize , IUMModelListener listener) {
		 setListener(listener);
		 // The same steps as the keyword-only listener overload, except that the builder also sets
		 // orderby.
		 filter(getRequestVideoBySearch( keyword, orderby ));
		 fetch(page, pageSize);
	 }
	
	public List<ResponseShow> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKSearchShowDao();
	}
	
}
