/*
 * Loads recommended recipes through a lazily created UMRecipeRecommendDao and also keeps a
 * separate in-memory cache list. fetchRecipeRecommend runs fetch with or without paging, and
 * getRecipeRecommend reads the fetched data with select(). saveCacheRecommend stores a caller's
 * list in m_cache. getCacheRecommend returns that list unless it is empty or the network is
 * unavailable, in which case it parses recipe.json from assets with fastjson.
 */
package com.belnedex.content.logic.models.recipe;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.AssetsUtil;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.dao.recipe.UMRecipeRecommendDao;
import com.belnedex.kernel.UmKernel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: UMRecipeRecommendModel
 * @Description: 获取推荐食谱列表
 */
public class UMRecipeRecommendModel extends UMModel<DouguoRecipeInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return getUmRecipeRecommendDao();
    }

    private UMRecipeRecommendDao m_UmRecipeRecommendDao;

    /**
     * Starts as an empty list; saveCacheRecommend replaces the reference with the caller's list,
     * so later changes the caller makes to that list show up here.
     */
    private List<DouguoRecipeInfo> m_cache = new ArrayList<DouguoRecipeInfo>();

    private UMRecipeRecommendDao getUmRecipeRecommendDao() {
        if (m_UmRecipeRecommendDao == null) {
            m_UmRecipeRecommendDao = new UMRecipeRecommendDao();
        }
        return m_UmRecipeRecommendDao;
    }

    /**
     * 获取推荐食谱列表
     */
    public void fetchRecipeRecommend() {
        fetch();
    }


    public void fetchRecipeRecommend(int pageNumber, int pageSize){
        // The paged variant leaves the listener untouched.
        super.fetch(pageNumber, pageSize);
    }
    /**
     * 获取推荐食谱列表
     *
     * @param iUMModelListener 请求回调接口
     */
    public void fetchRecipeRecommend(IUMModelListener iUMModelListener) {
        setListener(iUMModelListener);
        fetchRecipeRecommend();
    }

    /**
     * 缓存推荐食谱列表
     */
    public void saveCacheRecommend(List<DouguoRecipeInfo> douguoRecipeInfos) {
        // A null list is ignored, and the previous cache stays.
        if (douguoRecipeInfos == null) {
            return;
        }

        m_cache = douguoRecipeInfos;

    }

    /**
     * 获取缓存的推荐食谱，无缓存或无网络时读取本地资源
     */
    public List<DouguoRecipeInfo> getCacheRecommend() {
        List<DouguoRecipeInfo> temp = null;

        // temp stays null when the cache is empty, which forces the asset fallback below.
        if(m_cache.size()>0) temp = m_cache;

        // With 5 cached items and the network up, the cache is returned; with 5 cached items and
        // no network, or with an empty cache whatever the network state, recipe.json is read and
        // parsed again on each such call.
        return  temp == null || !SystemUtils.isNetworkAvailable(UmKernel.getInstance().getContext()) ? JSON.parseArray(AssetsUtil.getFileContent("recipe.json"), DouguoRecipeInfo.class):temp;
    }

    /**  获取食谱列表*/
    public List<DouguoRecipeInfo> getRecipeRecommend() {
        return select();
    }


}
