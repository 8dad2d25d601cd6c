/*
 * Requests banner lists for a set of group keys. Each fetch copies the keys into a list and builds
 * a RequestBannerParam holding the device brand, the model and the keys, plus optional preview
 * area, time and release. It passes that to the base class request, then returns whatever
 * UmBannerCache holds for those keys when request returns. Fresh data reaches the caller through
 * the listener set on this model, which is expected to store the data via setCache. The OnlyCached
 * variants skip the network and hand the cached list to that listener at once. The overrides
 * supply the base HTTP model with the URL, tag, MAC address, version name and form content type.
 */
package com.belnedex.model.banner;

import android.content.Context;

import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.model.UmDataCallback;
import com.belnedex.library.model.self.UmSelfHttpModel;

import java.util.ArrayList;
import java.util.List;

/**主页广告数据模块
 */
public class UmBannerModel extends UmSelfHttpModel<RequestBannerParam, List<ResponseBannerInfo>> {

    /**
     * 获取广告栏列表
     * @param groupKeys 分组键值
     * @return
     */
    public List<ResponseBannerInfo> fetchAdverseList(String... groupKeys){
        //请求
        List<String> keys = new ArrayList<>();
        // Copies the varargs into a List because the request param and the cache both take
        // List<String>. With zero keys the list is empty and is still sent.
        for(String key : groupKeys){
            keys.add(key);
        }
        // The cache is read only after the request has been started, so the return value is the
        // previously cached data for these keys, not this request's response.
        request(getRequestParam(keys));
        return getCache(keys);
    }

    /**
     * 获取广告栏列表
     * @param groupKeys 分组键值
     * @return
     */
    public List<ResponseBannerInfo> fetchAdverseList(List<String> groupKeys){
        //请求
        List<String> keys = new ArrayList<>();
        for(String key : groupKeys){
            keys.add(key);
        }
        request(getRequestParam(keys));
        return getCache(keys);
    }

    /**
     * 获取广告栏列表
     * @param groupKeys 分组键值
     * @return
     */
    public List<ResponseBannerInfo> fetchAdverseList(String area, String time, String version, String... groupKeys){
        //请求
        List<String> keys = new ArrayList<>();
        for(String key : groupKeys){
            keys.add(key);
        }
        // Same flow as the key-only overloads, but the three preview values are added to the
        // request.
        request(getRequestParam(area, time, version, keys));
        return getCache(keys);
    }

    /**
     * 获取广告栏列表
     * @param groupKeys 分组键值
     * @return
     */
    public List<ResponseBannerInfo> fetchAdverseListOnlyCached(String... groupKeys){
        List<String> keys = new ArrayList<>();
        for(String key : groupKeys){
            keys.add(key);
        }
        // No request is issued; the cached list is both returned and delivered to the listener
        // synchronously.
        List<ResponseBannerInfo> items = getCache(keys);
        if(getListener() != null){
            // The listener is cast to a raw UmDataCallback. Any exception from the cast or from
            // onSuccess is printed and swallowed, so the cached list is still returned.
            try {
                ((UmDataCallback) getListener()).onSuccess(items);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * 获取广告栏列表
     * @param groupKeys 分组键值
     * @return
     */
    public List<ResponseBannerInfo> fetchAdverseListOnlyCached(List<String> groupKeys){
        List<String> keys = new ArrayList<>();
        for(String key : groupKeys){
            keys.add(key);
        }
        List<ResponseBannerInfo> items = getCache(keys);
        if(getListener() != null){
            try {
                ((UmDataCallback) getListener()).onSuccess(items);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return items;
    }
    /**
     * 获取请求参数
     * @param groupKeys 广告分组键值
     * @return
     */
    private RequestBannerParam getRequestParam(String area, String time, String version, List<String> groupKeys){
        RequestBannerParam param = new RequestBannerParam();
        // Brand and model from UmKernel go into every request, alongside the placement keys.
        String bandName = UmKernel.getInstance().getBrand();
        String deviceCode = UmKernel.getInstance().getModel();
        param.setBrand(bandName);
        param.setDeviceModel(deviceCode);
        param.setPlaceGroupKey(groupKeys);
        param.setPreviewArea(area);
        param.setPreviewDateTime(time);
        param.setPreviewRelease(version);
        return param;
    }

    /**
     * 获取请求参数
     * @param groupKeys 广告分组键值
     * @return
     */
    private RequestBannerParam getRequestParam(List<String> groupKeys){
        // Same as the preview overload, except the three preview fields are never set on the
        // param.
        RequestBannerParam param = new RequestBannerParam();
        String bandName = UmKernel.getInstance().getBrand();
        String deviceCode = UmKernel.getInstance().getModel();
        param.setBrand(bandName);
        param.setDeviceModel(deviceCode);
        param.setPlaceGroupKey(groupKeys);
        return param;
    }

    /**
     * 获取缓存
     * @param groupKeys
     * @return
     */
    public List<ResponseBannerInfo> getCache(List<String> groupKeys){
        // Delegates to the UmBannerCache singleton, so every model instance reads the same cached
        // banners.
        return UmBannerCache.getInstance().getCache(groupKeys);
    }

    /**
     * 设置缓存
     * @param bannerInfos
     * @return
     */
    public List<ResponseBannerInfo> setCache(List<ResponseBannerInfo> bannerInfos){
        // Returns the list produced by addCache; the presenter passes this list to the view in
        // place of the raw response.
        return UmBannerCache.getInstance().addCache(bannerInfos);
    }

    @Override
    protected String getRequestTag() {
        // The tag is the full request URL, so all requests from this model share one tag, and
        // cancelling by tag covers every in-flight banner request.
        return getRequestUrl();
    }

    @Override
    protected String getRequestUrl() {
        return NetUrlConfig.getUrl("/service/advertise/getMainPageAdvertise");
    }

    @Override
    protected String getMacAddress() {
        // Falls back to an empty string when UmKernel has no context yet.
        Context context = UmKernel.getInstance().getContext();
        if(context != null)
            return SystemUtils.getMac(context);
        else return "";
    }

    @Override
    protected String getVersion() {
        Context context = UmKernel.getInstance().getContext();
        if(context != null)
            return SystemUtils.getVersionName(context);
        else return "";
    }

    @Override
    protected String getContentType() {
        // Requests are sent form-encoded rather than as JSON.
        return "application/x-www-form-urlencoded";
    }

}
