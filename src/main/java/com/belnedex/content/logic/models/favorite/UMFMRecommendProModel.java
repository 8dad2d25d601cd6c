/*
 * Loads a recommended programme list through its DAO with a plain fetch that sets no filter.
 * getData returns the list the model holds.
 */
package com.belnedex.content.logic.models.favorite;

import com.belnedex.common.content.beans.qingting.ResponseQingTingPrograms;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.favorite.UMFMRecommendProDao;

import java.util.List;

public class UMFMRecommendProModel extends UMModel<ResponseQingTingPrograms>{

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMFMRecommendProDao();
	}
	
	public void fetchProgramList(){
		fetch();
	}
	
	public List<ResponseQingTingPrograms> getData(){
		return select();
	}

}
