/*
 * Pages through the foods of one category. It sets a RequestFoodNCatalogQuery carrying the
 * category id as the model's filter, then calls `fetch` with an offset and limit through
 * UMFoodGetCatalogQuerydao. `getData` returns what `select` yields afterwards.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFoodNCatalogQuery;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.logic.dao.UMFoodGetCatalogQuerydao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>详情</p>
 *
 */
public class UMFoodGetCatalogQueryModel extends UMModel<HaierFoodInfoVo> {
    /********************************** Methods **************************************************/

    /**
     * <p>根据分类ID查询食物目录</p>
     *
     * @param _categoryId 食物分类 ID
     */
    public void fetchFoodCatalogQuery(String _categoryId, int offset, int limit) {
        RequestFoodNCatalogQuery requestFoodNCatalogQuery = new RequestFoodNCatalogQuery();
        requestFoodNCatalogQuery.setFood_category_id(_categoryId);
        // The filter is set before fetch so that the requested page is restricted to this
        // category.
        this.filter(requestFoodNCatalogQuery);

        // offset and limit are handed on unchanged; for example offset 20 with limit 10 asks for
        // the third page of ten.
        this.fetch(offset,limit);
    }

    /**
     * 获取数据
     */
    public List<HaierFoodInfoVo> getData(){
        return this.select();
    }

    /**
     * 初始化DAO
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFoodGetCatalogQuerydao();
    }
}
