/*
 * Fetches warehouse data: a single "have all" flag is placed in a RequestFoodNWarehouse and sent
 * with `fetchByParam` through UMFoodNGetWarehouseDao. `getData` returns the FoodNWarehouse results
 * afterwards.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFoodNWarehouse;
import com.belnedex.food_new.beans.response.FoodNWarehouse;
import com.belnedex.food_new.logic.dao.UMFoodNGetWarehouseDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>详情</p>
 *
 */
public class UMFoodNGetWarehouseModel extends UMModel<FoodNWarehouse> {
    /********************************** Methods **************************************************/

    /**
     * 获取仓库的完整信息
     *
     * @param _haveAll
     */
    public void fetchFoodNWarehouse(String _haveAll) {
        RequestFoodNWarehouse requestFoodNWarehouse = new RequestFoodNWarehouse();
        // The flag is a string and is forwarded without any check, so the caller must supply the
        // exact value the request expects.
        requestFoodNWarehouse.setHave_all(_haveAll);
        this.fetchByParam(requestFoodNWarehouse);

    }


    /**
     * 获取数据
     */
    public List<FoodNWarehouse> getData() {
        return this.select();
    }


    /**
     * 初始化DAO
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFoodNGetWarehouseDao();
    }
}
