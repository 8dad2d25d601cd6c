/*
 * Runs the ad cycle for a banner. loadBaiduAd requests fresh media once the cached ad is stale,
 * and the shared BaiduAdModel reports the result to the view. updateBaiduAdInfo copies the chosen
 * supplier's media and callback URLs into the ResponseBannerInfo, and notifyBaiduAd then fires
 * those callbacks. The banner's baiduReqTime is the shared state: it is set to now on a usable
 * update, reset to 0 when there is no usable ad or after notifying, and compared with
 * BAIDU_AD_TIMEOUT by both load and notify.
 */
package com.belnedex.model.banner.baidu;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.library.model.UmDataCallback;
import com.belnedex.library.mvp.UmBasePresent;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.banner.ifly.IFlyMediaVo;

import java.util.ArrayList;
import java.util.List;

public class BaiduAdPresenter extends UmBasePresent<IUmBaiduView> {
    final String TAG = BaiduAdPresenter.class.getSimpleName();
    //广告信息有效时间15分钟
    public static final int BAIDU_AD_TIMEOUT = 1000 * 60 * 15;
    /**
     * Created lazily by getBaiduModel and reused, so cancelLoad cancels the same model that
     * loadBaiduAd started.
     */
    BaiduAdModel baiduAdModel;

    private BaiduAdModel getBaiduModel() {
        if (baiduAdModel == null) {
            baiduAdModel = new BaiduAdModel();
            // Results go to the view only while one is attached; with no view they are dropped.
            baiduAdModel.setListener(new UmDataCallback<BaiduResponseVo>() {
                @Override
                public void onFailure(String errorMessage) {
                    if (getViewController() != null) {
                        getViewController().onLoadBaiduFailure(errorMessage);
                    }
                }

                @Override
                public void onSuccess(BaiduResponseVo target) {
                    if (getViewController() != null) {
                        getViewController().onLoadBaiduSuccess(target);
                    }
                }
            });
        }

        return baiduAdModel;
    }


    /**
     * Returns true when a request was started, even if it threw (the exception is only printed). A
     * request starts only when more than 900000 ms have passed since baiduReqTime. A banner with
     * reqTime 0 always qualifies, while one updated 5 minutes ago returns false and keeps its
     * cached ad.
     */
    public boolean loadBaiduAd(ResponseBannerInfo bannerInfo) {
        if (System.currentTimeMillis() - bannerInfo.getBaiduReqTime() > BAIDU_AD_TIMEOUT) {
            try {
                getBaiduModel().getBaiduAdInfo(bannerInfo);
                Log.d(TAG, "load: " + bannerInfo.getPlaceKey());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the supply name when the banner now holds an ad, or on GUANGDIANTONG. Otherwise it
     * returns null: on a place-key mismatch, missing media, an unknown supplier, or any exception.
     * After an exception, fields already written stay written.
     */
    public String updateBaiduAdInfo(ResponseBannerInfo bannerInfo, BaiduResponseVo baiduResponseVo) {
        try {
            // A reply for a different place leaves the banner untouched and returns null.
            if (bannerInfo.getPlaceKey().equals(baiduResponseVo.getPlaceKey())) {
                List<String> callback_urls = new ArrayList<>();
                // Plan C starts false, so it can become true only in the BAIDU branch for a CPC ad
                // with autoShow.
                bannerInfo.setPlanC(false);

                // GUANGDIANTONG brings no media here. All fields are cleared and reqTime is set to
                // 0, so the next loadBaiduAd refetches, but the supply is still returned.
                if (StringUtils.equals(baiduResponseVo.getSupply(), "GUANGDIANTONG")) {
                    bannerInfo.setBaiduCallbackUrl(null);
                    bannerInfo.setBaiduUrl(null);
                    bannerInfo.setBaiduVideoUrl(null);
                    bannerInfo.setBaiduReqTime(0L);
                    bannerInfo.setBaiduAction(0);
                    bannerInfo.setBaiduWebUrl(null);
                    bannerInfo.setAdSupply(baiduResponseVo.getSupply());
                    Log.d(TAG, "update GDT: " + bannerInfo.getPlaceKey());
                    return baiduResponseVo.getSupply();
                } else if (baiduResponseVo.getMediaData() == null) {
                    bannerInfo.setBaiduCallbackUrl(null);
                    bannerInfo.setBaiduUrl(null);
                    bannerInfo.setBaiduVideoUrl(null);
                    bannerInfo.setBaiduReqTime(0L);
                    bannerInfo.setBaiduAction(0);
                    bannerInfo.setBaiduWebUrl(null);
                    bannerInfo.setAdSupply(null);
                    Log.d(TAG, "update no media: " + baiduResponseVo.getPlaceKey());
                } else if (StringUtils.equals(baiduResponseVo.getSupply(), "BAIDU")) {
                    // Only ads[0].materialMetas[0] is used. A missing or empty list throws into
                    // the catch below.
                    BaiduMediaVo mediaVo = JSON.parseObject(baiduResponseVo.getMediaData(), BaiduMediaVo.class);
                    List<String> srcs = mediaVo.getAds().get(0).getMaterialMetas().get(0).getImageSrc();
                    // If there is no image source, the previous baiduUrl stays in place.
                    if (srcs != null && srcs.size() > 0) {
                        bannerInfo.setBaiduUrl(srcs.get(0));
                    }

                    bannerInfo.setBaiduVideoUrl(mediaVo.getAds().get(0).getMaterialMetas().get(0).getVideoUrl());

                    // The callback list gets at most two URLs, in this order: the first win
                    // notice, then the first third-party monitor.
                    if (mediaVo.getAds().get(0).getWinNoticeUrl() != null && mediaVo.getAds().get(0).getWinNoticeUrl().size() > 0) {
                        callback_urls.add(mediaVo.getAds().get(0).getWinNoticeUrl().get(0));
                    }
                    if (mediaVo.getAds().get(0).getThirdMonitorUrl() != null && mediaVo.getAds().get(0).getThirdMonitorUrl().size() > 0) {
                        callback_urls.add(mediaVo.getAds().get(0).getThirdMonitorUrl().get(0));
                    }
                    // Action 4 with a web URL is set only for CPC ads that have a first click URL.
                    // Otherwise the earlier action and web URL are left as they were.
                    if (mediaVo.getAds().get(0).isCpcAd() && mediaVo.getAds().get(0).getMaterialMetas().get(0).getClickUrl() != null && mediaVo.getAds().get(0).getMaterialMetas().get(0).getClickUrl().get(0) != null) {
                        bannerInfo.setBaiduAction(4);      // 4详情页
                        bannerInfo.setBaiduWebUrl(mediaVo.getAds().get(0).getMaterialMetas().get(0).getClickUrl().get(0));
                        bannerInfo.setPlanC(mediaVo.getAds().get(0).isAutoShow());
                    }

                    bannerInfo.setBaiduCallbackUrl(callback_urls);
                    // This timestamp starts the 15-minute window that notifyBaiduAd requires and
                    // that loadBaiduAd waits out.
                    bannerInfo.setBaiduReqTime(System.currentTimeMillis());
                    bannerInfo.setAdSupply(baiduResponseVo.getSupply());
                    Log.d(TAG, "update BAIDU: " + bannerInfo.getPlaceKey());
                    return baiduResponseVo.getSupply();
                } else if (StringUtils.equals(baiduResponseVo.getSupply(), "XUNFEI")) {
                    IFlyMediaVo mediaVo = JSON.parseObject(baiduResponseVo.getMediaData(), IFlyMediaVo.class);
                    // Unlike the BAIDU branch, every impression URL is added, not just the first.
                    callback_urls.addAll(mediaVo.getImpr_url());

                    // A video URL is kept only for media type "video". The image URL is always
                    // copied, and the action is reset to 0 with no web URL.
                    if (mediaVo.getMediaType().equals("video")) {
                        bannerInfo.setBaiduVideoUrl(mediaVo.getUrl());
                    } else {
                        bannerInfo.setBaiduVideoUrl(null);
                    }
                    bannerInfo.setBaiduUrl(mediaVo.getImage());
                    bannerInfo.setBaiduAction(0);
                    bannerInfo.setBaiduWebUrl(null);
                    bannerInfo.setBaiduCallbackUrl(callback_urls);
                    bannerInfo.setBaiduReqTime(System.currentTimeMillis());
                    bannerInfo.setAdSupply(baiduResponseVo.getSupply());
                    Log.d(TAG, "update XUNFEI: " + bannerInfo.getPlaceKey());

                    return baiduResponseVo.getSupply();
                } else {
                    // Unknown supplier: the same clearing as the no-media case, so the result is
                    // null and the next load refetches.
                    bannerInfo.setBaiduCallbackUrl(null);
                    bannerInfo.setBaiduUrl(null);
                    bannerInfo.setBaiduVideoUrl(null);
                    bannerInfo.setBaiduReqTime(0L);
                    bannerInfo.setBaiduAction(0);
                    bannerInfo.setBaiduWebUrl(null);
                    bannerInfo.setAdSupply(null);
                    Log.d(TAG, "update unknow supply: " + baiduResponseVo.getSupply() + " - " + bannerInfo.getPlaceKey());
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged, and the method falls through to return null.
            Log.d(TAG, "update exception: " + e.getMessage() + " placeKey: " + baiduResponseVo.getPlaceKey());
        }

        return null;
    }

    /**
     * If no model exists yet, getBaiduModel creates one just to cancel by its URL tag.
     */
    public void cancelLoad() {
        getBaiduModel().cancelRequest(getBaiduModel().getRequestTag());
    }

    /**
     * Fires only while the ad is fresh (under 15 minutes) and has callback URLs. With reqTime 0,
     * elapsed time far exceeds the timeout, so an already notified or cleared banner returns
     * false.
     */
    public boolean notifyBaiduAd(ResponseBannerInfo bannerInfo) {
        if (System.currentTimeMillis() - bannerInfo.getBaiduReqTime() < BAIDU_AD_TIMEOUT
                && bannerInfo.getBaiduCallbackUrl() != null) {
            for (String callbackUrl : bannerInfo.getBaiduCallbackUrl()) {
                if (!StringUtils.isEmpty(callbackUrl)) {
                    // Each URL gets its own model and listener, so each result reports the
                    // banner's place key on its own. Empty URLs are skipped.
                    BaiduAdCallBackModel callBackModel = new BaiduAdCallBackModel();
                    String placeKey = bannerInfo.getPlaceKey();
                    callBackModel.setListener(new UmDataCallback<String>() {
                        @Override
                        public void onFailure(String errorMessage) {
                            if (getViewController() != null) {
                                getViewController().onCallbackBaiduFailure(placeKey);
                            }
                        }

                        @Override
                        public void onSuccess(String target) {
                            if (getViewController() != null) {
                                getViewController().onCallbackBaiduSuccess(placeKey);
                            }
                        }
                    });

                    try {
                        callBackModel.requestCallBack(callbackUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Reset after dispatch, so the same impressions are not sent twice and the next
            // loadBaiduAd refetches.
            bannerInfo.setBaiduReqTime(0L);
            Log.d(TAG, "notify: " + bannerInfo.getPlaceKey());
            return true;
        } else {
            return false;
        }
    }
}
