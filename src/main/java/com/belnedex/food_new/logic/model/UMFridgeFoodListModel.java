/*
 * Pages through the foods in the fridge. It sets a RequestFridgeFoodList carrying the
 * fridge_cabin_another condition as the model's filter, then calls `fetch` with offset and limit
 * through UMFridgeFoodListDao. `getData` returns the selected items.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFridgeFoodList;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.logic.dao.UMFridgeFoodListDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>详情</p>
 *
 */
public class UMFridgeFoodListModel extends UMModel<HaierFoodInfoVo> {
    /********************************** Methods **************************************************/

    /**
     * <p>获取冰箱的食物列表</p>
     *
     *
     * @param _fridgeCabinAnother  隔层查询条件
     */
    public void fetchFridgeFoodList(String _fridgeCabinAnother,int offset,int limit) {
        RequestFridgeFoodList requestFridgeFoodList = new RequestFridgeFoodList();
        requestFridgeFoodList.setFridge_cabin_another(_fridgeCabinAnother);
        // The filter is installed before fetch so that the requested page applies the compartment
        // condition.
        this.filter(requestFridgeFoodList);

        // Paging values pass straight through; for example offset 0 with limit 20 asks for the
        // first twenty foods.
        this.fetch(offset,limit);
    }


    /**
     * 获取数据
     */
    public List<HaierFoodInfoVo> getData(){
        return this.select();
    }

    /********************************** 函数声明 *************************************************/

    /**
     * 初始化DAO
     *
     * @return
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFridgeFoodListDao();
    }
}
