/*
 * Requests keyword completions for a partial keyword. fetchKeyword sets the listener, applies a
 * RequestSearch carrying only the keyword through filter, and then calls fetch. getData returns
 * the stored results.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestSearch;
import com.belnedex.common.content.beans.youku.ResponseKeywordComplete;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKKeywordCompleteDao;

import java.util.List;

/**
 * 优酷API：获取联想关键词关键词<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKKeywordCompleteModel extends UMModel<ResponseKeywordComplete>{
	
	private RequestSearch getRequestSearch(final String keyword) {
		RequestSearch request = new RequestSearch();
		// Only the keyword is set; the orderby field that UMYKSearchShowModel can set on the same
		// request type stays unset.
		request.setKeyword(keyword);
		return request;
	}
	
	public void fetchKeyword( final String keyword, IUMModelListener listener ) {
		setListener(listener);
		// The filter must come before fetch so that the request carries the keyword.
		filter(getRequestSearch( keyword ));
		fetch();
	}
	
	public List<ResponseKeywordComplete> getData() {
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKKeywordCompleteDao();
	}
	
	
	
	
	

}
