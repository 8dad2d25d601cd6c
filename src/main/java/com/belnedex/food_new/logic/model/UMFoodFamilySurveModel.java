/*
 * Asks for family food statistics by packing catalog ids and a statistics type into a
 * RequestFoodFamilySurve and sending it through UMFoodFamilySurveDao with `fetchByParam`. Once the
 * fetch has delivered, `getData` reads the stored results back with `select`.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFoodFamilySurve;
import com.belnedex.food_new.beans.response.FridgeFoodStatsVo;
import com.belnedex.food_new.logic.dao.UMFoodFamilySurveDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>详情</p>
 *
 */
public class UMFoodFamilySurveModel extends UMModel<FridgeFoodStatsVo> {
    /********************************** Methods **************************************************/

    /**
     * 获取家庭统计
     *
     * @param _catalogIds 过滤条件
     * @param _statType   统计类型
     */
    public void fetchFamilySurve(String _catalogIds, String _statType) {
        // Both values are copied into the request as given, with no check for null or empty text.
        RequestFoodFamilySurve param = new RequestFoodFamilySurve();
        param.setCatalogIds(_catalogIds);
        param.setStatType(_statType);
        fetchByParam(param);
    }


    /**
     * 获取数据
     */
    public List<FridgeFoodStatsVo> getData() {
        return this.select();
    }


    /**
     * 初始化DAO
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFoodFamilySurveDao();
    }
}
