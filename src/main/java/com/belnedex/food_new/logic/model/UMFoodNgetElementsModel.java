/*
 * Looks up food element information by name: the name is put in a RequestFoodNElements and fetched
 * with `fetchByParam` through UMFoodNGetElementsDao. `getData` returns the FoodNElements results
 * held afterwards.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFoodNElements;
import com.belnedex.food_new.beans.response.FoodNElements;
import com.belnedex.food_new.logic.dao.UMFoodNGetElementsDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>详情</p>
 *
 */
public class UMFoodNgetElementsModel extends UMModel<FoodNElements> {
    /********************************** Methods **************************************************/

    /**
     * 获取食物元素信息
     *
     * @param _name
     */
    public void fetchFoodNElements(String _name) {
        RequestFoodNElements requestFoodNElements = new RequestFoodNElements();
        // The name is copied as given, with no trimming and no null check.
        requestFoodNElements.setName(_name);
        this.fetchByParam(requestFoodNElements);
    }


    /**
     * 获取数据
     */
    public List<FoodNElements> getData() {
        return this.select();
    }


    /**
     * 初始化DAO
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFoodNGetElementsDao();
    }
}
