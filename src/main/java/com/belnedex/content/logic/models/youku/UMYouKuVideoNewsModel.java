/*
 * Fetches a page of video news without passing any request to filter. fetchVideoNews sets the
 * listener and calls fetch with page and size, getData returns select's list, and initDAO supplies
 * UMYouKuVideoNews as the DAO.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.youku.ResponseShowsVideos;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYouKuVideoNews;

import java.util.List;

public class UMYouKuVideoNewsModel  extends UMModel<ResponseShowsVideos>{
	
	public void fetchVideoNews(int page,int size,IUMModelListener listener){
		setListener(listener);
		fetch(page, size);
	}
	
	public List<ResponseShowsVideos> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYouKuVideoNews();
	}

}
