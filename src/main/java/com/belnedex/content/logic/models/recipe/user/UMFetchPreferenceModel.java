/*
 * Loads taste-preference catalogs through a UMRecipeUserPreferenceDao and, on read, links each
 * child catalog to its parent's name. fetchData must run first; getData then takes the inherited
 * select result, edits its items in place and returns that same list.
 */
package com.belnedex.content.logic.models.recipe.user;

import com.belnedex.common.content.beans.param.recipe.user.PreferenceCatalogInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.recipe.user.UMRecipeUserPreferenceDao;

import java.util.List;

/***************************************************************  
 * [Summary]   
 * <p>
 * 获取口味偏好
 ***************************************************************/
public class UMFetchPreferenceModel extends UMModel <PreferenceCatalogInfo> {

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMRecipeUserPreferenceDao();
	}
	
	public void fetchData(){
		fetch();
	}
	
	public List getData(){
		
		List<PreferenceCatalogInfo> list = select();
		
		
		
		for (int i = 0; i < list.size(); i++) {
			PreferenceCatalogInfo info = list.get(i);
			
			String parentName = info.getCatalogName();
			
			// Each top-level catalog needs a non-null children list; a catalog named X with two
			// children leaves both children with parent name X.
			for (int j = 0; j < info.getChildren().size(); j++) {
				
				// This assumes every child is itself a PreferenceCatalogInfo.
				PreferenceCatalogInfo second = info.getChildren().get(j);
				second.setParentName(parentName);
				
			}
			
			
			
		}
		
		
		return list;
	}
	
}
