/*
 * Fetches user information through a UMRecipeUserDao: fetchData sets a fixed access token literal
 * and then calls the inherited fetch, and getData returns the untyped inherited select result.
 */
package com.belnedex.content.logic.models.recipe.user;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.recipe.user.UMRecipeUserDao;

import java.util.List;

/***************************************************************  
 * [Summary]   
 * <p>
 * 获取 用户信息
 ***************************************************************/
public class UMFetchUserModel extends UMModel{
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMRecipeUserDao();
	}
	
	public void fetchData(){
		
		setAccessToken("defaultAccessToken");
		fetch();
	}

	public List getData(){
		
		return select();
	}

}
