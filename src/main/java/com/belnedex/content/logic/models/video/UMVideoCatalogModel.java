/*
 * Fetches the video category list by handing a fresh RequestIqiyiCatalog to the inherited filter
 * and then calling fetch, with UMIqiyiCatalogDao supplied as the data source through initDAO.
 */
package com.belnedex.content.logic.models.video;

import com.belnedex.common.content.beans.iqiyi.IqiyiCategoryInfo;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.iqiyi.UMIqiyiCatalogDao;

/**
 * 视频类目Model
 */
public class UMVideoCatalogModel extends UMModel<IqiyiCategoryInfo> {
    /**
     * Builds a new request on each call with no fields set, so every fetch starts from an
     * unchanged request object.
     */
    private RequestIqiyiCatalog getIqiyiCatalog() {
        return new RequestIqiyiCatalog();
    }

    /**
     * 获取视频类目
     */
    public void fetchCatalog() {
        filter(getIqiyiCatalog());
        fetch();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMIqiyiCatalogDao();
    }
}
