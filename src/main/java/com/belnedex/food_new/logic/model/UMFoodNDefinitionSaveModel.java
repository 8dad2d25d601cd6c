/*
 * Saves one food definition: six caller values are copied into a RequestFoodNDefinitionSave and
 * sent with `fetchByParam` through UMFoodNDefinitionSaveDao. `getData` returns the selected
 * results afterwards.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFoodNDefinitionSave;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.logic.dao.UMFoodNDefinitionSaveDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 */
public class UMFoodNDefinitionSaveModel extends UMModel<HaierFoodInfoVo> {
    /********************************** Methods **************************************************/

    /**
     *
     * <p>保存单个食物定义</p>
     * @param _foodImage
     * @param _foodName
     * @param _foodUnit
     * @param _foodPrice
     * @param _foodNum 数量
     */
    public void saveDefinitionFood(String _foodImage,String _foodName,String _foodUnit,String _foodPrice,String _foodNum,String _foodNumUnit) {
        // The six parameters are all strings, including price and quantity, so arguments passed in
        // the wrong order still compile; the order is image, name, unit, price, number, number
        // unit.
        RequestFoodNDefinitionSave requestFoodNDefinitionSave = new RequestFoodNDefinitionSave();
        requestFoodNDefinitionSave.setFood_image(_foodImage);
        requestFoodNDefinitionSave.setFood_name(_foodName);
        requestFoodNDefinitionSave.setFood_unit(_foodUnit);
        requestFoodNDefinitionSave.setFood_price(_foodPrice);
        requestFoodNDefinitionSave.setFood_num(_foodNum);
        requestFoodNDefinitionSave.setFood_num_unit(_foodNumUnit);
        // No field is validated here; null or empty values are sent as they are.
        this.fetchByParam(requestFoodNDefinitionSave);
    }


    /**
     * 获取数据
     */
    public List<HaierFoodInfoVo> getData() {
        return this.select();
    }


    /**
     * 初始化DAO
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFoodNDefinitionSaveDao();
    }
}
