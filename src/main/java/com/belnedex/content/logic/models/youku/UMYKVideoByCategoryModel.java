/*
 * Same category-request flow as the show model, but typed to ResponseVideoByCategory and backed by
 * UMYKVideoByCategoryDao. Each fetch overload builds a RequestByCategory, passes it to filter,
 * then calls fetch with page and size, and getData returns select's result. Only the overloads
 * with a listener call setListener, and they do so before filter and fetch.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.param.youku.RequestByCategory;
import com.belnedex.common.content.beans.youku.ResponseVideoByCategory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKVideoByCategoryDao;

import java.util.List;

/** 
 * 按分类获取视频
 */
public class UMYKVideoByCategoryModel extends UMModel<ResponseVideoByCategory>{

	private RequestByCategory getRequestPlayList(String category){
		RequestByCategory param = new RequestByCategory();
		param.setCategory(category);
		return param;
	}
	
	/**
	 * Sets category, genre, period and orderby together; the one-argument builder sets only
	 * category.
	 */
	private RequestByCategory getRequestPlayList(String category,String genre,String period,String orderby){
		RequestByCategory param = new RequestByCategory();
		param.setCategory(category);
		param.setGenre(genre);
		param.setPeriod(period);
		param.setOrderby(orderby);
		return param;
	}
	
	public void fetchVideoByCategory(String category,int page,int size,IUMModelListener listener){
		setListener(listener);
		filter(getRequestPlayList(category));
		fetch(page, size);
	}
	
	public void fetchVideoByCategory(String category,String genre,String period,String orderby,int page,int size,IUMModelListener listener){
		setListener(listener);
		filter(getRequestPlayList(category, genre, period, orderby));
		fetch(page, size);
	}
	
	/**
	 * Skips setListener, relying on whatever listener this model already holds; the same holds for
	 * the four-criteria variant below.
	 */
	public void fetchVideoByCategory(String category,int page,int size){
		filter(getRequestPlayList(category));
		fetch(page, size);
	}
	
	public void fetchVideoByCategory(String category,String genre,String period,String orderby,int page,int size){
		filter(getRequestPlayList(category,genre,period,orderby));
		fetch(page, size);
	}
	
	public List<ResponseVideoByCategory> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKVideoByCategoryDao();
	}


}
