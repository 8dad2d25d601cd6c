/*
 * Fetches the full food category tree with a RequestFoodNCatalog that carries no criteria, through
 * UMFoodNGetCatalogDao. `getData` returns the FoodNCatalogList items held after the fetch.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFoodNCatalog;
import com.belnedex.food_new.beans.response.FoodNCatalogList;
import com.belnedex.food_new.logic.dao.UMFoodNGetCatalogDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>详情</p>
 */
public class UMFoodNGetCatalogModel extends UMModel<FoodNCatalogList> {
    /********************************** Methods **************************************************/

    /**
     * 获取所有食物分类目录
     */
    public void fetchFoodCatalog() {
        RequestFoodNCatalog requestFoodNCatalog = new RequestFoodNCatalog();
        // No field is set on the request, so the fetch is not narrowed by any criteria.
        this.fetchByParam(requestFoodNCatalog);
    }


    /**
     * 获取数据
     */
    public List<FoodNCatalogList> getData(){
        return this.select();
    }


    /**
     * 初始化DAO
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFoodNGetCatalogDao();
    }
}
