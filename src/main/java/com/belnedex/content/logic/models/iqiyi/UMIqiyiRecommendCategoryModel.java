/*
 * Fetches recommended categories through UMIqiyiRecommendCategoryDao, using a catalog request that
 * carries the device identifiers, and reads them back through getData.
 */
package com.belnedex.content.logic.models.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiCategoryInfo;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.IqiyiDeviceManager;
import com.belnedex.content.logic.dao.iqiyi.UMIqiyiRecommendCategoryDao;

import java.util.List;

public class UMIqiyiRecommendCategoryModel extends UMModel<IqiyiCategoryInfo> {

    /**
     * Builds a fresh request on every call, unlike the reused one in UMIqiyiCatalogModel, so no
     * request state is shared between fetches.
     */
    private RequestIqiyiCatalog getRequestIqiyiCatalog() {
        RequestIqiyiCatalog request = new RequestIqiyiCatalog();
        request.setOpenudid(IqiyiDeviceManager.getInstance().getOpenUDID());
        request.setImei(IqiyiDeviceManager.getInstance().getImei());
        request.setMac(IqiyiDeviceManager.getInstance().getMac());
        return request;
    }

    /**
     * The only fetch entry point, and it always takes a listener: it sets the listener, then sets
     * the filter, then fetches.
     */
    public void fetchReommendCategory( IUMModelListener listener) {
        setListener(listener);
        filter(getRequestIqiyiCatalog());
        fetch();
    }

    public List<IqiyiCategoryInfo> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {

        return new UMIqiyiRecommendCategoryDao();
    }
}
