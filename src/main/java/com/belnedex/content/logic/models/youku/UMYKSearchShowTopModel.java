/*
 * Requests the list of popular searched shows for a category. fetchTopSearch sets the listener,
 * applies a RequestByCategory holding only the category through filter, and then calls fetch.
 * getData returns the stored results.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestByCategory;
import com.belnedex.common.content.beans.youku.ResponseSearchesShowTop;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKSearchShowTopDao;

import java.util.List;

public class UMYKSearchShowTopModel extends UMModel<ResponseSearchesShowTop> {

	private RequestByCategory getRequestByCategory( final String category ) {
		RequestByCategory request = new RequestByCategory();
		// Only the category is set; genre, period and orderby on this request type stay unset.
		request.setCategory(category);
		return request;
	}
	
	/**
	 * 获取热门搜索专辑列表<br />
	 * <b>注意：请在回调中，调用{@link #getData()}获取数据。</b>
	 * @param category 分类
	 */
	public void fetchTopSearch( final String category, IUMModelListener listener ) {
		setListener(listener);
		// The filter goes in before fetch so that the request carries the category.
		filter(getRequestByCategory( category ));
		fetch();
	}
	
	public List<ResponseSearchesShowTop> getData() {
		return select();
	}
	
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKSearchShowTopDao();
	}

}
