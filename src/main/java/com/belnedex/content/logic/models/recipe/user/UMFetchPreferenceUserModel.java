/*
 * Fetches user taste preferences through a UMRecipeUserFetchPreference DAO. fetchData sets a fixed
 * access token and picks the request type by whether a role is given; getData reads the result
 * through the inherited select.
 */
package com.belnedex.content.logic.models.recipe.user;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.user.RequestUserPreference;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.recipe.user.UMRecipeUserFetchPreference;

import java.util.List;

/***************************************************************
 * [Summary]
 * <p>
 * 获取用户口味偏好
 ***************************************************************/
public class UMFetchPreferenceUserModel extends UMModel {

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMRecipeUserFetchPreference();
	}

	public void fetchData(String role) {
		
		setAccessToken("defaultAccessToken");
		
		// A null role sends a bare UMBaseParam; any other value, even an empty string, is sent in
		// a RequestUserPreference.
		if (null != role) {
			
			RequestUserPreference param = new RequestUserPreference();
			param.setRole(role);
			
			fetchByParam(param);
		} else {
			
			UMBaseParam param = new UMBaseParam();
			fetchByParam(param);
		}
	}

	public List getData() {
		
		return select();
	}
}
