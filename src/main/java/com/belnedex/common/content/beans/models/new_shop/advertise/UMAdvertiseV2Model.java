/*
 * Fetches advert records for a set of place group keys and returns them from AdvertiseInfoCache.
 * Each fetchAdverseList call builds a RequestAd from the device brand and model in UmKernel plus
 * the group keys, hands it to filter, runs fetch, then reads the cache for those keys. cacheData
 * writes non-null data into that same shared cache. The preview overload also sets area, time and
 * release fields on the request.
 */
package com.belnedex.common.content.beans.models.new_shop.advertise;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.common.content.beans.param.new_shop.ad.RequestAd;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.ad.UMShopAdV2Dao;
import com.belnedex.kernel.UmKernel;

import java.util.ArrayList;
import java.util.List;

public class UMAdvertiseV2Model extends UMModel<AdvertiseInfoV2> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopAdV2Dao();
    }

    /**
     * Brand and model are read from UmKernel again on every call.
     */
    private RequestAd getRequestParam(List<String> groupKeyList) {
        RequestAd ad = new RequestAd();
        String brand = UmKernel.getInstance().getBrand();
        String deviceModel = UmKernel.getInstance().getModel();
        ad.setBrand(brand);
        ad.setDeviceModel(deviceModel);
        ad.setPlaceGroupKey(groupKeyList);
        return ad;
    }

    /**
     * 预览广告的请求参数
     */
    private RequestAd getRequestParam(String previewArea, String previewDateTime, String previewRelease,
                                      List<String> groupKeyList) {
        RequestAd ad = new RequestAd();
        String brand = UmKernel.getInstance().getBrand();
        String deviceModel = UmKernel.getInstance().getModel();
        ad.setBrand(brand);
        ad.setDeviceModel(deviceModel);
        ad.setPlaceGroupKey(groupKeyList);
        ad.setPreviewArea(previewArea);
        ad.setPreviewDateTime(previewDateTime);
        ad.setPreviewRelease(previewRelease);
        return ad;
    }

    /**
     * Order matters: filter sets the request before fetch runs. The result comes from the cache,
     * so groups with nothing cached fall back to defaults, and passing no group keys returns an
     * empty list.
     */
    public List<AdvertiseInfoV2> fetchAdverseList(String... groupKeys) {
        List<String> groupKeyList = new ArrayList<>();
        for (String groupKey : groupKeys) {
            groupKeyList.add(groupKey);
        }
        filter(getRequestParam(groupKeyList));
        fetch();
        return getCacheAreaData(groupKeyList);
    }

    /**
     * 用于预览的方法
     */
    public List<AdvertiseInfoV2> fetchAdverseList(String previewArea, String previewDateTime, String previewRelease,
                                                  String... groupKeys) {
        List<String> groupKeyList = new ArrayList<>();
        for (String groupKey : groupKeys) {
            groupKeyList.add(groupKey);
        }
        filter(getRequestParam(previewArea, previewDateTime, previewRelease, groupKeyList));
        fetch();
        return getCacheAreaData(groupKeyList);
    }

    /**
     * Null data leaves the cache untouched.
     */
    @Override
    public void cacheData(List<AdvertiseInfoV2> data) {
        if (data != null) {
            AdvertiseInfoCache.getInstance().addCache(data);
        }
    }

    public List<AdvertiseInfoV2> getCacheAreaData(List<String> groupKeyList) {
        return AdvertiseInfoCache.getInstance().getCache(groupKeyList);
    }

    /**
     * Returns select() directly, without the cache lookup that fetchAdverseList does.
     */
    public List<AdvertiseInfoV2> getAdverseList() {
        return select();
    }
}
