/*
 * Fetches the video category list through UMIqiyiCatalogDao and reads it back with select.
 * fetchIqiyiCatalog sets a catalog request carrying the device's identifiers as the filter and
 * then fetches; the listener overload registers the listener before that.
 */
package com.belnedex.content.logic.models.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiCategoryInfo;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.IqiyiDeviceManager;
import com.belnedex.content.logic.dao.iqiyi.UMIqiyiCatalogDao;

import java.util.List;

public class UMIqiyiCatalogModel extends UMModel<IqiyiCategoryInfo> {

    private RequestIqiyiCatalog m_RequestIqiyiCatalog;

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMIqiyiCatalogDao();
    }

    /**
     * Reuses one request object across calls but rewrites the open UDID, IMEI and MAC each time,
     * so every fetch carries the device manager's current values.
     */
    public RequestIqiyiCatalog getRequestIqiyiCatalog() {
        if (m_RequestIqiyiCatalog == null) {
            m_RequestIqiyiCatalog = new RequestIqiyiCatalog();
        }
        m_RequestIqiyiCatalog.setOpenudid(IqiyiDeviceManager.getInstance().getOpenUDID());
        m_RequestIqiyiCatalog.setImei(IqiyiDeviceManager.getInstance().getImei());
        m_RequestIqiyiCatalog.setMac(IqiyiDeviceManager.getInstance().getMac());
        return m_RequestIqiyiCatalog;
    }

    public void fetchIqiyiCatalog() {
        filter(getRequestIqiyiCatalog());
        fetch();
    }

    public void fetchIqiyiCatalog(IUMModelListener listener) {
        setListener(listener);
        fetchIqiyiCatalog();
    }

    public List<IqiyiCategoryInfo> getIqiyiCatalog() {
        return select();
    }
}
