/*
 * Saves the chosen preference categories. The list is wrapped in one request, set as the filter,
 * and sent with fetch through the update DAO. It offers no getter for the result.
 */
package com.belnedex.content.logic.models.favorite;

import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.common.content.beans.param.PreferenceSaveInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.favorite.UMPreferenceUpdateDao;

import java.util.List;

public class UMPreferenceUpdateModel extends UMModel<PreferencesCategoryInfo>{

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMPreferenceUpdateDao();
	}
	
	private PreferenceSaveInfo getPreferenceSaveInfo(List<PreferencesCategoryInfo> preferenceList){
		PreferenceSaveInfo requestInfo = new PreferenceSaveInfo();
		
		// The list is put into the request as given, with no copy or check here.
		requestInfo.setSavePreferenceParam(preferenceList);
		
		return requestInfo;
	}
	
	public void savePreferenceCategory(List<PreferencesCategoryInfo> preList){
		// The request is set as the filter before fetch so that the save carries this list.
		filter(getPreferenceSaveInfo(preList));
		fetch();
	}

}
