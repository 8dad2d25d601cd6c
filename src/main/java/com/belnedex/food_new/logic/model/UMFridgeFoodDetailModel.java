/*
 * Fetches one specific fridge food. The food's creation time and its definition id are set on a
 * RequestFridgeFoodDetail and sent with `fetchByParam` through UMFridgeFoodDetailDao. `getData`
 * returns the resulting HaierFoodInfoVo list from `select`.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFridgeFoodDetail;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.logic.dao.UMFridgeFoodDetailDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>详情</p>
 *
 */
public class UMFridgeFoodDetailModel extends UMModel<HaierFoodInfoVo> {
    /********************************** Methods **************************************************/

    /**
     * <p>获取冰箱的某个指定食物</p>
     *
     * @param _fridgeFoodDetaiCreateTime  食物创建时间
     * @param _fridgeFoodDetailDefinitionID 食材 ID（食物 ID）
     */
    public void fetchFridgeFoodDetail(String _fridgeFoodDetaiCreateTime, String _fridgeFoodDetailDefinitionID) {
        RequestFridgeFoodDetail requestFridgeFoodDetail=new RequestFridgeFoodDetail();
        // Both keys are set on the request, so the entry is identified by creation time together
        // with definition id rather than by the id alone.
        requestFridgeFoodDetail.setCreate_time(_fridgeFoodDetaiCreateTime);
        requestFridgeFoodDetail.setFood_definition_id(_fridgeFoodDetailDefinitionID);
        this.fetchByParam(requestFridgeFoodDetail);

    }


    /**
     * 获取数据
     */
    public List<HaierFoodInfoVo> getData(){
        // The result is a list even though one food is requested; callers read its elements.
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
        return new UMFridgeFoodDetailDao();
    }
}
