/*
 * Keeps one shared model of SeeLivingProvince entries fetched by area id, plus a copy of the last
 * non-empty result. fetchSeeLivingBaseInfos starts a fetch, and cacheData stores non-empty data in
 * m_cache. When the live list is empty, getData replays that copy through onRefreshCacheData.
 */
package com.belnedex.content.logic.models.free_buy.seeLiving;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.free_buy.seeLiving.SeeLivingProvince;
import com.belnedex.common.content.beans.param.free_buy.seeLiving.RequestFetchSeeLivingInfos;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.content.logic.dao.free_buy.seeLiving.FetchProvinceSeeLivingDao;

import java.util.List;

public class FetchSeeLivingBaseInfosModel extends UMModel<SeeLivingProvince>{

    private static FetchSeeLivingBaseInfosModel mInstance;

    /**
     * The method is synchronized so that two threads calling at once cannot each construct an
     * instance.
     */
    public static synchronized FetchSeeLivingBaseInfosModel getInstance(){
        if (mInstance == null){
            mInstance = new FetchSeeLivingBaseInfosModel();
        }
        return mInstance;
    }

    private List<SeeLivingProvince> m_cache;

    private FetchSeeLivingBaseInfosModel(){}

    public void fetchSeeLivingBaseInfos(String areaId){
        RequestFetchSeeLivingInfos requestFetchSeeLivingInfos = new RequestFetchSeeLivingInfos();
        requestFetchSeeLivingInfos.setAreaId(areaId);

        fetchByParam(requestFetchSeeLivingInfos);
    }

    public List<SeeLivingProvince> getData(){
        // Example: 3 entries reach cacheData, then a later fetch yields none. select() is now
        // empty, so those 3 go to onRefreshCacheData before select() is read again.
        if (select().size() <= 0){
            List<SeeLivingProvince> cache = getCacheData();
            if (cache != null && cache.size() > 0)
                onRefreshCacheData(cache);
        }
        return select();
    }

    public List<SeeLivingProvince> getDataById(String prvinceId){
        UMFilterContent filterContent = new UMFilterContent("areaId",prvinceId, BeanUtils.UMFilterCompareOperator.Equal);
        filter(filterContent);

        return select();
    }

    public List<SeeLivingProvince> getCacheData(){
        return m_cache;
    }

    @Override
    protected void cacheData(List<SeeLivingProvince> data) {
        // Null or empty data is skipped, so an empty response never replaces an earlier cache.
        if (data != null && data.size() > 0){
            m_cache = data;
        }
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new FetchProvinceSeeLivingDao();
    }
}
