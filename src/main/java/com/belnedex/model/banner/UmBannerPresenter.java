/*
 * Presenter that connects an IUmBannerView to a single lazily created UmBannerModel. Every public
 * method reaches the model through getBannerModel, so the callback is attached before the first
 * request. The load methods return the currently cached list right away, while network results
 * arrive through that callback. The callback caches the results, gives the cached list to the
 * view, then reports each adsense item individually, or signals that there are none.
 */
package com.belnedex.model.banner;

import com.belnedex.library.model.UmDataCallback;
import com.belnedex.library.mvp.UmBasePresent;

import java.util.List;

/**
 * banner展示层封装
 */
public class UmBannerPresenter extends UmBasePresent<IUmBannerView> {

    UmBannerModel bannerModel;

    /**
     * Creates the model and attaches its listener on the first call only; later calls reuse the
     * same instance and listener.
     */
    private UmBannerModel getBannerModel(){
        if(bannerModel == null){
            bannerModel = new UmBannerModel();
            bannerModel.setListener(new UmDataCallback<List<ResponseBannerInfo>>() {
                @Override
                public void onSuccess(final List<ResponseBannerInfo> data) {
                    // If no view is attached, the response is dropped without even being cached,
                    // because setCache runs inside this check.
                    if(getViewController() != null) {
                        //设置缓存
                        List<ResponseBannerInfo> result = bannerModel.setCache(data);

                        getViewController().onLoadBannerSuccess(result);

                        // Counts adsense items while forwarding them. Example: for three items of
                        // which two are adsense, onLoadBaiduAD is called twice and onLoadNoBaiduAD
                        // not at all. For an empty or adsense-free list, onLoadNoBaiduAD is called
                        // once.
                        int baiduNum = 0;
                        for(ResponseBannerInfo info : result){
                            if(info.isAdsense()){
                                baiduNum++;
                                getViewController().onLoadBaiduAD(info);
                            }else{
                                // These are the same objects already passed to
                                // onLoadBannerSuccess, so the view sees baiduUrl cleared if it
                                // reads the field later.
                                info.setBaiduUrl(null);
                            }
                        }
                        if(baiduNum == 0){
                            getViewController().onLoadNoBaiduAD();
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // Failures are forwarded only while a view is attached; otherwise they are
                    // ignored.
                    if(getViewController() != null)
                        getViewController().onLoadBannerFailure(msg);
                }
            });
        }
        return bannerModel;
    }

    /**
     * 加载广告栏
     * @param groupKey 广告分组键值
     */
    public List<ResponseBannerInfo> loadBanner(String groupKey){
         // Returns cached data immediately; the network result for this key comes later through
         // onLoadBannerSuccess.
         return getBannerModel().fetchAdverseList(groupKey);
    }

    /**
     * 加载广告栏
     * @param groupKey 广告分组键值
     */
    public List<ResponseBannerInfo> loadBannerOnlyCached(String groupKey){
        // Does not hit the network; the listener, and so the view, receives the cached list
        // synchronously.
        return getBannerModel().fetchAdverseListOnlyCached(groupKey);
    }

    /**
     * 加载广告栏
     * @param groupKeys 广告分组键值
     */
    public List<ResponseBannerInfo> loadBanner(String... groupKeys){
        return getBannerModel().fetchAdverseList(groupKeys);
    }

    /**
     * 加载广告栏
     * @param groupKeys 广告分组键值
     */
    public List<ResponseBannerInfo> loadBannerOnlyCached(String... groupKeys){
        return getBannerModel().fetchAdverseListOnlyCached(groupKeys);
    }

    /**
     * 加载广告栏
     * @param groupKeys 广告分组键值
     */
    public List<ResponseBannerInfo> loadBanner(List<String> groupKeys){
        return getBannerModel().fetchAdverseList(groupKeys);
    }

    /**
     * 加载广告栏
     * @param groupKeys 广告分组键值
     */
    public List<ResponseBannerInfo> loadBannerOnlyCached(List<String> groupKeys){
        return getBannerModel().fetchAdverseListOnlyCached(groupKeys);
    }

    /**
     * 加载广告栏
     * @param groupKeys 广告分组键值
     */
    public List<ResponseBannerInfo> loadBanner(String area, String time, String version, String... groupKeys){
        return getBannerModel().fetchAdverseList(area, time, version, groupKeys);
    }


    /**
     * 取消请求
     */
    public void cancelLoad(){
        // May create the model only to cancel it. The tag is the request URL, so this cancels
        // every pending banner request from this presenter's model.
        getBannerModel().cancelRequest(getBannerModel().getRequestTag());
    }
}
