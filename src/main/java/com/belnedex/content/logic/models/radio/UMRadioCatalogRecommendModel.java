/*
 * Loads the recommended category summary through the catalog-recommend DAO. fetchRecommendCategory
 * registers the caller's listener and then fetches, and getData returns the categories from
 * select.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.qingting.ResponseQingTingCategories;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.qingting.UMQingTingCatalogRecommendDao;

import java.util.List;

/**
 * 说明：UMRadioCatalogRecommendModel 主播中的推荐分类汇总
 */
public class UMRadioCatalogRecommendModel extends UMModel<ResponseQingTingCategories> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingTingCatalogRecommendDao();
    }

    /**
     * setListener runs before fetch, so the listener is registered when the fetch starts; no
     * filter or page arguments are used.
     */
    public void fetchRecommendCategory(IUMModelListener listener){
        setListener(listener);
        fetch();
    }

    public List<ResponseQingTingCategories> getData(){
        return select();
    }
}
