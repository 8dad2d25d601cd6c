/*
 * Fetches the O2O goods catalog for a given source. fetchO2oCatalog puts the source into a
 * RequestO2oCatalog and passes it to fetchByParam. getData reads the O2oGoodsCatalog results back
 * through select(), and initDAO binds the model to O2oCatalogFetchDao.
 */
package com.belnedex.content.logic.models.free_buy.o2o;

import com.belnedex.common.content.beans.free_buy.o2o.O2oGoodsCatalog;
import com.belnedex.common.content.beans.param.free_buy.o2o.RequestO2oCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.o2o.O2oCatalogFetchDao;

import java.util.List;

/**
 * 获取o2o类目Model
 */

public class O2oCatalogFetchModel extends UMModel<O2oGoodsCatalog> {
    /**
     * 获取O2O 商品类目列表
     *
     * @param source 来源
     */
    public void fetchO2oCatalog(String source) {
        RequestO2oCatalog request = new RequestO2oCatalog();
        request.setSource(source);

        fetchByParam(request);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new O2oCatalogFetchDao();
    }

    public List<O2oGoodsCatalog> getData() {
        return select();
    }
}
