/*
 * Requests home recommendations for one recipe catalog through a RecommendRecipeDao: fetchData
 * wraps the catalog string in a request parameter, and getData reads the result back untyped.
 */
package com.belnedex.content.logic.models.recipe.home;

import com.belnedex.common.content.beans.dougou.RequestHomeRecomInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.recipe.home.RecommendRecipeDao;

import java.util.List;

public class RecommendListModel extends UMModel{

    @Override
    protected IUMBaseDAO initDAO() {
        return new RecommendRecipeDao();
    }
    
    /**
     * 获取数据
     * @param type
     */
    public void fetchData(String type){
        // A new request is built on each call, so no catalog value carries over between calls.
        RequestHomeRecomInfo param = new RequestHomeRecomInfo();
        param.setRecipeCatalog(type);
        fetchByParam(param);
    }
    /**
     * 获取数据后的显示方法
     * @return
     */
    public List getData(){
       return select();
    }
   
}
