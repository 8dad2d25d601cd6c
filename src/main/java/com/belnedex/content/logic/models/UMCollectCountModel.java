/*
 * Fetches collection counts through UMCollectCountDao. It sets a freshly created
 * RequestIqiyiCatalog as the filter, then fetches, and getData returns whatever select() yields
 * afterwards.
 */
package com.belnedex.content.logic.models;

import com.belnedex.common.content.beans.CollectInfo;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.UMCollectCountDao;

import java.util.List;

/**
 * 
 * 收藏服务的夹总个数model
 * 
 */

public class UMCollectCountModel extends UMModel<CollectInfo>
{

    @Override
    protected IUMBaseDAO initDAO()
    {
        return new UMCollectCountDao();
    }

    public void fetchMediaCount()
    {

        RequestIqiyiCatalog catalog = new RequestIqiyiCatalog();
        // The catalog is sent with none of its fields set.
        filter(catalog);
        fetch();
    }

    public List getData()
    {
        return select();
    }

}
