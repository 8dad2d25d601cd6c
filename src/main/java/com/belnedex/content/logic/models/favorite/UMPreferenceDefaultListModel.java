/*
 * Loads the default preference categories through its DAO with a fetch that sets no filter.
 * getData returns the list the model holds.
 */
package com.belnedex.content.logic.models.favorite;

import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.favorite.UMPreferenceDefaultListDao;

import java.util.List;

public class UMPreferenceDefaultListModel extends UMModel<PreferencesCategoryInfo>{

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMPreferenceDefaultListDao();
	}
	
	public void fetchDefaultPreference(){
		fetch();
	}
	
	public List<PreferencesCategoryInfo> getData(){
		return select();
	}
}
