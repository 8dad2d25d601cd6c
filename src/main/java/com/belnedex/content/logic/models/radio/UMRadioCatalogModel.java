/*
 * Loads the category list through the catalog DAO. fetchCatalog runs an unfiltered, unpaged fetch,
 * and getCatalog returns what select yields.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.qingting.ResponseQingTingCategories;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingtingCatalogDao;

import java.util.List;

/**
 * 说明：主播分类
 */
public class UMRadioCatalogModel extends UMModel<ResponseQingTingCategories> {

    @Override
    protected IUMBaseDAO initDAO() {

        return new UMQingtingCatalogDao();
    }

    public List<ResponseQingTingCategories> getCatalog(){

        return select();
    }

    /**
     * No listener is set here, so any listener the model already holds stays in place.
     */
    public void fetchCatalog(){
        fetch();
    }
}
