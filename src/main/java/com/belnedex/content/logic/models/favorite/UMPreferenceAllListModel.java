/*
 * Loads the full preference list through its DAO with an unfiltered fetch. getData returns the
 * list the model holds.
 */
package com.belnedex.content.logic.models.favorite;

import com.belnedex.common.content.beans.favorite.PreferenceListInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.favorite.UMPreferenceAllListDao;

import java.util.List;

public class UMPreferenceAllListModel extends UMModel<PreferenceListInfo> {

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMPreferenceAllListDao();
	}

	public void fetchAllPreference() {
		fetch();
	}
	
	public List<PreferenceListInfo> getData(){
		return select();
	}
}
