/*
 * Loads recommended shows through its DAO with an unfiltered fetch. getData returns the list the
 * model holds.
 */
package com.belnedex.content.logic.models.favorite;

import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.favorite.UMYouKuRecommendShowDao;

import java.util.List;

public class UMYouKuRecommendShowModel extends UMModel<YouKuShow>{

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYouKuRecommendShowDao();
	}
	
	public void fetchRecommendShow(){
		fetch();
	}
	
	public List<YouKuShow> getData(){
		return select();
	}

}
