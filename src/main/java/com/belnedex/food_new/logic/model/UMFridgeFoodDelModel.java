/*
 * Removes one or more foods from the fridge by wrapping the caller's list in a
 * RequestFridgeFoodDel and passing it to `removeByParam`, which works through UMFridgeFoodDelDao.
 * Like the add model, it is typed to UMBaseContentData and has no read-back method.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.HaierFridgeDelFoodInfosVo;
import com.belnedex.food_new.beans.request.RequestFridgeFoodDel;
import com.belnedex.food_new.logic.dao.UMFridgeFoodDelDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>删除某个冰箱的食物模型（支持多个）</p>
 *
 */
public class UMFridgeFoodDelModel extends UMModel<UMBaseContentData> {
    /********************************** Methods **************************************************/

    /**
     *  删除冰箱的食物（支持删除多个）
     *
     * @param _fridgeDelFoodInfosVos 删除的食物列表
     */
    public void delFridgeFood(List<HaierFridgeDelFoodInfosVo> _fridgeDelFoodInfosVos) {
        RequestFridgeFoodDel param = new RequestFridgeFoodDel();
        // Every food in the list goes into one request, so a batch delete is a single
        // removeByParam call.
        param.setFridge_food_info(_fridgeDelFoodInfosVos);
        this.removeByParam(param);
    }


    /********************************** 函数声明 *************************************************/

    /**
     * 初始化DAO
     *
     * @return
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFridgeFoodDelDao();
    }
}
