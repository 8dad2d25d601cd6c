/*
 * Deletes food definitions by sending their ids in a RequestFoodNDefinitionDel through
 * `fetchByParam` and UMFoodNDefinitionDelDao, rather than through a remove call. `getData` returns
 * whatever `select` then holds.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFoodNDefinitionDel;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.logic.dao.UMFoodNDefinitionDelDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>详情</p>
 *
 */
public class UMFoodNDefinitionDelModel extends UMModel<HaierFoodInfoVo> {
    /********************************** Methods **************************************************/

    /**
     * 删除食物定义
     *
     * @param _foodDefinitionIds 食材 ID（食物 ID，多个 ID 以“,”分隔）
     */
    public void deleteDefinitionFood(String _foodDefinitionIds) {
        RequestFoodNDefinitionDel requestFoodNDefinitionDel = new RequestFoodNDefinitionDel();
        // All ids travel as one comma-separated string, for example "12,15" for two definitions;
        // the string is passed on without being split or checked.
        requestFoodNDefinitionDel.setFood_definition_ids(_foodDefinitionIds);
        this.fetchByParam(requestFoodNDefinitionDel);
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
        return new UMFoodNDefinitionDelDao();
    }
}
