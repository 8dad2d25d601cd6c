/*
 * Binds a model of HomeRecipeInfo records to a HomeInfoDao; callers run fetchRecipe to load and
 * then getData to read the result of the inherited select.
 */
package com.belnedex.content.logic.models.recipe.home;

import com.belnedex.common.content.beans.recommend.HomeRecipeInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.recipe.home.HomeInfoDao;

import java.util.List;

public class HomeRecommendModel extends UMModel<HomeRecipeInfo> {

    @Override
	protected IUMBaseDAO initDAO() {
		return new HomeInfoDao();
	}
   
   /*
    * 主页菜谱推荐信息
    */
   
    public void fetchRecipe() {
          fetch();
    }
   
    public List<HomeRecipeInfo> getData() {
          return select();
    }

}
