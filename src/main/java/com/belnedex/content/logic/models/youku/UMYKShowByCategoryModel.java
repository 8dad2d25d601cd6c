/*
 * Requests shows for a category, optionally narrowed by genre, period and order, through the
 * inherited UMModel flow. Each overload builds a RequestByCategory, passes it to filter, then
 * calls fetch with page and size. getData returns select's result, and initDAO supplies the DAO.
 * Overloads taking a listener call setListener first; the others skip it.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestByCategory;
import com.belnedex.common.content.beans.youku.ResponseShow;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKShowByCategoryDao;

import java.util.List;

public class UMYKShowByCategoryModel extends UMModel<ResponseShow>{
	private RequestByCategory getRequestPlayList(String category){
		RequestByCategory param = new RequestByCategory();
		param.setCategory(category);
		return param;
	}
	
	/**
	 * Fills all four criteria; the one-argument builder leaves genre, period and orderby at
	 * whatever a new RequestByCategory starts with.
	 */
	private RequestByCategory getRequestPlayList(String category,String genre,String period,String orderby){
		RequestByCategory param = new RequestByCategory();
		param.setCategory(category);
		param.setGenre(genre);
		param.setPeriod(period);
		param.setOrderby(orderby);
		return param;
	}
	
	public void fetchShowByCategory(String category,int page,int size,IUMModelListener listener){
		setListener(listener);
		filter(getRequestPlayList(category));
		fetch(page, size);
	}
	
	public void fetchShowByCategory(String category,String genre,String period,String orderby,int page,int size,IUMModelListener listener){
		setListener(listener);
		filter(getRequestPlayList(category, genre, period, orderby));
		fetch(page, size);
	}
	
	/**
	 * Does not call setListener, so it relies on whatever listener this model already holds.
	 */
	public void fetchShowByCategory(String category,int page,int size){
		filter(getRequestPlayList(category));
		fetch(page, size);
	}
	
	public void fetchShowByCategory(String category,String genre,String period,String orderby,int page,int size){
		filter(getRequestPlayList(category,genre,period,orderby));
		fetch(page, size);
	}
	
	public List<ResponseShow> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKShowByCategoryDao();
	}

}
