/*
 * Loads advertisements for one or more place groups through UMShopAdV2Dao and serves them from the
 * shared AdvertiseInfoCache. Each fetch builds a RequestAd holding the device brand and model from
 * UmKernel and the place group codes, optionally with preview area, date-time and release. It sets
 * that request as the filter and fetches. The overridden cacheData adds any non-null result to the
 * cache. The fetch methods then return the cache's entries for the requested codes, not the
 * fetched list, so their result depends on what the cache holds at lookup time.
 */
package com.belnedex.content.logic.models.ad.new_shop;

import com.belnedex.common.content.beans.models.new_shop.advertise.AdvertiseInfoCache;
import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.common.content.beans.param.new_shop.ad.RequestAd;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.ad.UMShopAdV2Dao;
import com.belnedex.kernel.UmKernel;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 新商城平台v2版本获取广告信息model封装
 * 
 */
public class UMAdvertiseV2Model extends UMModel<AdvertiseInfoV2>
{

    private RequestAd getRequestParam(List<String> placeGroupCodeList)
    {
        RequestAd requestObject = new RequestAd();

        String brand = UmKernel.getInstance().getBrand();
        String deviceModel = UmKernel.getInstance().getModel();

        requestObject.setBrand(brand);
        requestObject.setDeviceModel(deviceModel);

        requestObject.setPlaceGroupKey(placeGroupCodeList);
        return requestObject;
    }

    /**
     * Builds the same request as the other builder and also sets the preview area, date-time and
     * release.
     */
    private RequestAd getRequestParam(String area,
                                    String datetime,
                                    String release,
                                    List<String> placeGroupCodeList)
    {
        RequestAd requestObject = new RequestAd();

        String brand = UmKernel.getInstance().getBrand();
        String deviceModel = UmKernel.getInstance().getModel();

        requestObject.setBrand(brand);
        requestObject.setDeviceModel(deviceModel);

        requestObject.setPlaceGroupKey(placeGroupCodeList);

        requestObject.setPreviewArea(area);
        requestObject.setPreviewDateTime(datetime);
        requestObject.setPreviewRelease(release);
        return requestObject;
    }

    @Override
    protected IUMBaseDAO initDAO()
    {
        return new UMShopAdV2Dao();
    }

    public List<AdvertiseInfoV2> fetchAdverseList(String... placeGroupCodes)
    {
        List<String> placeGroupKey = new ArrayList<String>();
        // Copies the varargs into a list; a call with no codes gives an empty key list for both
        // the filter and the cache lookup.
        for (String code : placeGroupCodes)
            placeGroupKey.add(code);
        filter(getRequestParam(placeGroupKey));
        fetch();
        return getCacheAreaData(placeGroupKey);
    }

    public List<AdvertiseInfoV2> fetchAdverseList(String area, String datetime, String release, String... placeGroupCodes)
    {
        List<String> placeGroupKey = new ArrayList<String>();
        for (String code : placeGroupCodes)
            placeGroupKey.add(code);
        filter(getRequestParam(area, datetime, release, placeGroupKey));
        fetch();
        return getCacheAreaData(placeGroupKey);
    }
    
    @Override
    public void cacheData(List<AdvertiseInfoV2> data)
    {
        // Null results are ignored, so the cache keeps its earlier entries.
        if (null != data)
            AdvertiseInfoCache.getInstance().addCache(data);
    }

    public List<AdvertiseInfoV2> getCacheAreaData(List<String> placeGroupCodeList)
    {
        return AdvertiseInfoCache.getInstance().getCache(placeGroupCodeList);
    }

    public List<AdvertiseInfoV2> getAdverseList()
    {
        // Unlike fetchAdverseList, this returns the model's selected data rather than cached
        // entries.
        return select();
    }
}
