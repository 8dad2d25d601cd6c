/*
 * Fetches two kinds of recommended program lists through one UMIqiyiProgramListDao and keeps a
 * caller-supplied cache with a bundled fallback. The home page fetch and the plain recommend fetch
 * each reuse their own request object: each overwrites brand and device model, sets the request as
 * the filter and fetches. Both results are read through the same select. The cache is separate
 * from the DAO: callers store a list with saveCacheRecommend and read it back with
 * getCacheRecommend.
 */
package com.belnedex.content.logic.models.iqiyi;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.iqiyi.IqiyiProgramInfo;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiHomePageRecommend;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiRecommend;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.AssetsUtil;
import com.belnedex.content.logic.dao.iqiyi.UMIqiyiProgramListDao;

import java.util.ArrayList;
import java.util.List;

public class UMIqiyiRecommendModel extends UMModel<IqiyiProgramInfo> {

    private RequestIqiyiHomePageRecommend m_RequestIqiyiHomePageRecommend;
    private RequestIqiyiRecommend m_RequestIqiyiRecommend;
    /**
     * Starts empty rather than null, so getCacheRecommend falls back to the asset file until a
     * non-empty list is saved.
     */
    private List<IqiyiProgramInfo> m_cache = new ArrayList<>();

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMIqiyiProgramListDao();
    }

    public RequestIqiyiHomePageRecommend getRequestIqiyiHomePageRecommend(String brand, String deviceModel) {
        if (m_RequestIqiyiHomePageRecommend == null) {
            m_RequestIqiyiHomePageRecommend = new RequestIqiyiHomePageRecommend();
        }
        m_RequestIqiyiHomePageRecommend.setBrand(brand);
        m_RequestIqiyiHomePageRecommend.setDeviceModel(deviceModel);
        return m_RequestIqiyiHomePageRecommend;
    }

    public RequestIqiyiRecommend getRequestIqiyiRecommend(String brand, String deviceModel) {
        if (m_RequestIqiyiRecommend == null) {
            m_RequestIqiyiRecommend = new RequestIqiyiRecommend();
        }
        m_RequestIqiyiRecommend.setBrand(brand);
        m_RequestIqiyiRecommend.setDeviceModel(deviceModel);
        return m_RequestIqiyiRecommend;
    }

    public void fetchHomePageRecommendList(String brand, String deviceModel) {
        filter(getRequestIqiyiHomePageRecommend(brand, deviceModel));
        fetch();
    }

    public void fetchHomePageRecommendList(String brand, String deviceModel, IUMModelListener listener) {
        setListener(listener);
        fetchHomePageRecommendList(brand, deviceModel);
    }

    public void fetchRecommendList(String brand, String deviceModel) {
        filter(getRequestIqiyiRecommend(brand, deviceModel));
        fetch();
    }

    public void fetchRecommendList(String brand, String deviceModel, IUMModelListener listener) {
        setListener(listener);
        fetchRecommendList(brand, deviceModel);
    }

    /**
     * A null list is ignored, so the previous cache stays. An empty list is stored and makes the
     * next read use the asset file again.
     */
    public void saveCacheRecommend(List<IqiyiProgramInfo> cache) {
        if (cache != null)
            m_cache = cache;
    }

    public List<IqiyiProgramInfo> getCacheRecommend() {
        // Fall back to the bundled asset list when nothing has been cached
        if (m_cache == null || m_cache.size() == 0) {
            // Parses video.json from assets with fastjson on every such call; the parsed list is
            // not stored in m_cache.
            return JSON.parseArray(AssetsUtil.getFileContent("video.json"), IqiyiProgramInfo.class);
        } else {
            return m_cache;
        }
    }

    public List<IqiyiProgramInfo> getRecommendList() {
        return select();
    }
}
