/*
 * Fetches a recommended video list through UMIqiyiReommendV2Dao, filtered by a catalog request
 * carrying the device's open UDID, IMEI and MAC, and reads it back through getData.
 */
package com.belnedex.content.logic.models.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiProgramInfo;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.IqiyiDeviceManager;
import com.belnedex.content.logic.dao.iqiyi.UMIqiyiReommendV2Dao;

import java.util.List;

public class UMIqiyiReommendV2Model extends UMModel<IqiyiProgramInfo> {

    /**
     * Creates a new request on each call, so each fetch reads the device manager's identifiers
     * afresh.
     */
    private RequestIqiyiCatalog getRequestIqiyiCatalog() {
        RequestIqiyiCatalog request = new RequestIqiyiCatalog();
        request.setOpenudid(IqiyiDeviceManager.getInstance().getOpenUDID());
        request.setImei(IqiyiDeviceManager.getInstance().getImei());
        request.setMac(IqiyiDeviceManager.getInstance().getMac());
        return request;
    }

    /**
     * Sets the listener, then the filter, then fetches, all in one call; there is no overload
     * without a listener.
     */
    public void fetchRecommendVideo( IUMModelListener listener) {
        setListener(listener);
        filter(getRequestIqiyiCatalog());
        fetch();
    }

    public List<IqiyiProgramInfo> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {

        return new UMIqiyiReommendV2Dao();
    }
}
