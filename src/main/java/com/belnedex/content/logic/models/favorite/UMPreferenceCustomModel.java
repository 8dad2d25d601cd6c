/*
 * Loads the user's custom preference list through its DAO with an unfiltered fetch. getList
 * returns what the model holds.
 */
package com.belnedex.content.logic.models.favorite;

import com.belnedex.common.content.beans.favorite.PreferenceListInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.favorite.UMPreferenceCustomDao;

import java.util.List;

public class UMPreferenceCustomModel extends UMModel<PreferenceListInfo> {

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMPreferenceCustomDao();
	}
	
	public void fetchCustomPreference(){
		fetch();
	}
	
	public List<PreferenceListInfo> getList(){
		return select();
	}

}
