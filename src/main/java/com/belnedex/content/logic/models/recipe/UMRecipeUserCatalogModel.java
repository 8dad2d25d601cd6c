/*
 * Loads the user's preferred recipe categories through a new UMRecipeUserPreferenceDao: fetchData
 * starts the fetch and getData returns select() as a raw List, since the class extends UMModel
 * without a type argument.
 */
package com.belnedex.content.logic.models.recipe;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.recipe.user.UMRecipeUserPreferenceDao;

import java.util.List;

/**
 * 获取用户将喜爱的种类
 */
public class UMRecipeUserCatalogModel extends UMModel {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMRecipeUserPreferenceDao();
    }

    /**
     * 获取用户喜爱的种类
     */
    public void fetchData() {
        fetch();
    }


    public List getData() {
        return select();
    }


}
