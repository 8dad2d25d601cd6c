/*
 * Requests information by device name: the name goes into a RequestFoodNEllect sent with
 * `fetchByParam` through UMFoodNGetEllectDao. `getData` returns the FoodNEllects results that
 * `select` yields afterwards.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFoodNEllect;
import com.belnedex.food_new.beans.response.FoodNEllects;
import com.belnedex.food_new.logic.dao.UMFoodNGetEllectDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>详情</p>
 *
 */
public class UMFoodNGetEllectModel extends UMModel<FoodNEllects> {
    /********************************** Methods **************************************************/

    /**
     * 获取电子秤信息
     *
     * @param _name 设备名字
     */
    public void fetchFoodEllects(String _name) {
        RequestFoodNEllect requestFoodNEllect = new RequestFoodNEllect();
        // The name is passed through unchanged; a null name is not rejected here.
        requestFoodNEllect.setName(_name);
        this.fetchByParam(requestFoodNEllect);
    }


    /**
     * 获取数据
     */
    public List<FoodNEllects> getData() {
        return this.select();
    }


    /**
     * 初始化DAO
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFoodNGetEllectDao();
    }
}
