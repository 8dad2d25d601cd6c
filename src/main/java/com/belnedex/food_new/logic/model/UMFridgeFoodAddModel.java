/*
 * Adds foods to the fridge by wrapping the caller's list in one RequestFridgeFoodAdd and passing
 * it to `addItem`, which works through UMFridgeFoodAddDao. The model is typed to UMBaseContentData
 * and offers no read-back method, so only the add itself is exposed.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.HaierFridgeFoodInfoVo;
import com.belnedex.food_new.beans.request.RequestFridgeFoodAdd;
import com.belnedex.food_new.logic.dao.UMFridgeFoodAddDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>添加冰箱的食物模型</p>
 *
 */
public class UMFridgeFoodAddModel extends UMModel<UMBaseContentData> {
    /********************************** Methods **************************************************/

    /**
     * <p>添加冰箱的食物</p>
     *
     * @param _fridgeFoodInfos 添加的食物列表
     */
    public void addFridgeFood(List<HaierFridgeFoodInfoVo> _fridgeFoodInfos) {
        RequestFridgeFoodAdd requestFridgeFoodAdd = new RequestFridgeFoodAdd();
        // The whole list goes into one request, so several foods are added by a single addItem
        // call rather than one call per food.
        requestFridgeFoodAdd.setFridge_food_info(_fridgeFoodInfos);
        this.addItem(requestFridgeFoodAdd);

    }


    /********************************** 函数声明 *************************************************/

    /**
     * 初始化DAO
     *
     * @return
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFridgeFoodAddDao();
    }
}
