/*
 * Fetches a recommended program list through UMIqiyiProgramListDao for a given brand and device
 * model, and reads it back with select. Each fetch sets a recommend request as the filter before
 * calling fetch.
 */
package com.belnedex.content.logic.models.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiProgramInfo;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiRecommend;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.iqiyi.UMIqiyiProgramListDao;

import java.util.List;

public class UMIqiyiHomePageRecommendModel extends UMModel<IqiyiProgramInfo> {

    private RequestIqiyiRecommend m_RequestIqiyiRecommend;

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMIqiyiProgramListDao();
    }

    /**
     * Keeps one request object for the model's lifetime and overwrites brand and device model on
     * each call, so an object returned earlier also changes.
     */
    public RequestIqiyiRecommend getRequestIqiyiRecommend(String brand, String deviceModel) {
        if (m_RequestIqiyiRecommend == null) {
            m_RequestIqiyiRecommend = new RequestIqiyiRecommend();
        }
        m_RequestIqiyiRecommend.setBrand(brand);
        m_RequestIqiyiRecommend.setDeviceModel(deviceModel);
        return m_RequestIqiyiRecommend;
    }

    public void fetchRecommendList(String brand, String deviceModel) {
        filter(getRequestIqiyiRecommend(brand, deviceModel));
        fetch();
    }

    /**
     * Registers the listener first, so it is in place before the fetch starts.
     */
    public void fetchRecommendList(String brand, String deviceModel, IUMModelListener listener) {
        setListener(listener);
        fetchRecommendList(brand, deviceModel);
    }

    public List<IqiyiProgramInfo> getRecommendList() {
        return select();
    }
}
