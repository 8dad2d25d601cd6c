/*
 * Saves user taste preferences through a UMRecipeUserSavePreference DAO, from one parameter or a
 * list. Both saveData overloads set the same fixed access token before the inherited update, and
 * getData reads back through select.
 */
package com.belnedex.content.logic.models.recipe.user;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.user.RequestUserPreference;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.recipe.user.UMRecipeUserSavePreference;

import java.util.List;

/***************************************************************
 * [Summary]
 * <p>
 * 保存用户口味偏好
 ***************************************************************/
public class UMPreferenceSaveModel extends UMModel {

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMRecipeUserSavePreference();
	}

	public void saveData(UMBaseParam param) {
		
		setAccessToken("defaultAccessToken");
		update(param);
	}

	/**
	 * The whole list goes to update in one call rather than one call per entry.
	 */
	public void saveData(List<RequestUserPreference> params) {
		
		setAccessToken("defaultAccessToken");
		update(params);
	}

	public List getData() {
		
		return select();
	}

}
