/*
 * Loads preferred shows through its DAO and returns them with getData.
 */
package com.belnedex.content.logic.models.favorite;

import com.belnedex.common.content.beans.favorite.PreferencesShowsInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.favorite.UMMediaPreferenceDao;

import java.util.List;

public class UMMediaPreferenceModel extends UMModel<PreferencesShowsInfo>{

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMMediaPreferenceDao();
	}
	
	public void fetchPreferncesShow(int size){
		// Always asks for the first page, with start fixed at 0 and the caller's count as the
		// size.
		fetch(size, 0);
	}
	
	public List<PreferencesShowsInfo> getData(){
		return select();
	}
}
