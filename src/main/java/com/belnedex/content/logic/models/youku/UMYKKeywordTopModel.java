/*
 * Requests popular keywords, either with no parameters or for a given period and count. Both
 * fetchTopKeyword overloads set the listener first. Only the three-argument overload installs a
 * RequestKeywordTop through filter before calling fetch. getData returns the stored results.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestKeywordTop;
import com.belnedex.common.content.beans.youku.ResponseKeywordTop;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKKeywordTopDao;

import java.util.List;

/**
 * 优酷API：获取热门关键词<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKKeywordTopModel extends UMModel<ResponseKeywordTop>{
	
	/**
	 * Both values are copied into the request without checks, so a zero or negative count is
	 * passed through unchanged.
	 */
	private RequestKeywordTop getRequestKeywordTop( final String period, final int count ) {
		RequestKeywordTop request = new RequestKeywordTop();
		request.setPeriod(period);
		request.setCount(count);
		return request;
	}
	
	/**
	 * 请求网络，获取热门关键词<br />
	 * <b>注意：使用该方法，请在回调中，调用{@link #getData()}获取数据</b>
	 * @param listener 回调对象
	 */
	public void fetchTopKeyword( IUMModelListener listener ) {
		setListener(listener);
		// No filter is applied, so this class adds neither a period nor a count to the request.
		fetch();
	}
	
	/**
	 * 请求网络，获取热门关键词<br />
	 * <b>注意：使用该方法，请在回调中，调用{@link #getData()}获取数据</b>
	 * @param period 时间段
	 * @param count 关键词个数
	 * @param listener 回调对象
	 */
	public void fetchTopKeyword(final String period, final int count, IUMModelListener listener ) {
		setListener(listener);
		// The filter goes in before fetch so that the request carries the period and the count.
		filter(getRequestKeywordTop( period, count));
		fetch();
	}
	
	public List<ResponseKeywordTop> getData() {
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKKeywordTopDao();
	}
	
	
	

}
