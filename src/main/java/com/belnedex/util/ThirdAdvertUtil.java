/*
 * Fills third-party ad slots in a list of ads and reports the list to a listener once every such
 * slot has been resolved. A slot counts as third-party when it is an adsense ad, or when its param
 * infoId equals the fixed marker string "com.belnedex.fridge.ad.thirdparty". checkTPAd starts one
 * asynchronous request per such slot. Each response fills the matching slot through maskData, or
 * flags or removes it. isLoadTPAd then decides whether the listener should get onSuccess. The list
 * and the listener are shared instance state, replaced by each call to checkTPAdvert or by the
 * constructor.
 */
package com.belnedex.util;

import android.util.Log;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.content.beans.models.adverts.ThirdAdCallBackModel;
import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoDetailV2;
import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.model.banner.baidu.AdVo;
import com.belnedex.common.content.beans.third.BaiduResponVo;
import com.belnedex.model.banner.baidu.MaterialMetasVo;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.models.ad.third.BaiduAdModel;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.model.UmDataCallback;
import com.belnedex.model.ad.R;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThirdAdvertUtil {

    IUMLogicListener mTPListener;
    /**
     * The list the callbacks search and edit in place; entries may be removed from it when a
     * request comes back without media.
     */
    private List<AdvertiseInfoV2> mTpAds = new ArrayList<>();

    public ThirdAdvertUtil(){}

    public ThirdAdvertUtil(List<AdvertiseInfoV2> mTpAds,IUMLogicListener mTPListener){
        this.mTPListener = mTPListener;
        this.mTpAds = mTpAds;
    }

    /**
     * Replaces both the list and the listener before scanning, so callbacks still pending from an
     * earlier call will read and change the new list.
     */
    public void checkTPAdvert(List<AdvertiseInfoV2> mTpAds,IUMLogicListener mTPListener){
        this.mTPListener = mTPListener;
        this.mTpAds = mTpAds;
        checkTPAd();
    }

    private void checkTPAd(){
        boolean isTPAd = false;
        for (AdvertiseInfoV2 ad : mTpAds){
            if (ad.isAdsense()) {
                loadTPAd(ad);
                isTPAd = true;
            }else {
                String infoId = ad.getParam() == null? "":ad.getParam().getInfoId();
                if (infoId != null && infoId.equals("com.belnedex.fridge.ad.thirdparty")) {
                    loadTPAd(ad);
                    isTPAd = true;
                }
            }
        }
        // With no third-party slot, no request ever calls back, so the list is reported here at
        // once; otherwise the report comes from the last finished request.
        if (!isTPAd){
            if (mTPListener != null){
                mTPListener.onSuccess(mTpAds,0,0);
            }
        }
    }

    private void loadTPAd(final AdvertiseInfoV2 ad){
        new BaiduAdModel().getBaiduInfo(ad, new UmDataCallback<BaiduResponVo>() {

            @Override
            public void onFailure(String error) {
                if (mTPListener != null)
                    mTPListener.onError("");
            }

            @Override
            public void onSuccess(BaiduResponVo vo) {

                // An empty response leaves the slot unfilled. An adsense slot without the marker
                // is flagged loaded and keeps its own content. A marker slot, adsense or not, is
                // dropped from the list and so no longer counts in isLoadTPAd.
                if (vo.getMediaData() == null){
                    for (AdvertiseInfoV2 ad : mTpAds){
                        String infoId = ad.getParam() == null? "":ad.getParam().getInfoId();
                        if (ad.getPlaceKey().equals(vo.getPlaceKey())) {
                            if (ad.isAdsense()){
                                if (infoId != null && infoId.equals("com.belnedex.fridge.ad.thirdparty")){
                                    mTpAds.remove(ad);
                                }else {
                                    ad.setLoadTPAd(true);
                                }
                                break;
                            }else if (infoId != null && infoId.equals("com.belnedex.fridge.ad.thirdparty")){
                                mTpAds.remove(ad);
                                break;
                            }
                        }
                    }
                    // Reports only when no third-party slot is still waiting, so with three slots
                    // the listener fires on the third response.
                    if (isLoadTPAd() && mTPListener != null)
                        mTPListener.onSuccess(mTpAds,0,0);
                    return;
                }

                // Only the first matching slot is filled per response; a placeholder matches on
                // infoId and place key.
                for (AdvertiseInfoV2 ad : mTpAds){
                    if (ad.isAdsense()){
                        if (ad.getPlaceKey().equals(vo.getPlaceKey())) {
                            maskData(ad,vo);
                            break;
                        }
                    }else {
                        String infoId = ad.getParam() == null? "":ad.getParam().getInfoId();
                        if (infoId != null && infoId.equals("com.belnedex.fridge.ad.thirdparty") && ad.getPlaceKey().equals(vo.getPlaceKey())) {
                            maskData(ad,vo);
                            break;
                        }
                    }
                }
                if (isLoadTPAd() && mTPListener != null)
                    mTPListener.onSuccess(mTpAds,0,0);
            }
        });
    }

    //百度第三方广告展示回调
    public static void requestCallbackGet(final String url){

        if (StringUtils.isEmpty(url))
            return;

        ThirdAdCallBackModel adsModel = new ThirdAdCallBackModel();
        adsModel.requestCallBack(url);
        adsModel.setListener(new UmDataCallback<String>() {
            @Override
            public void onFailure(String error) {
                Log.i("umhttp---->","onFailure: " + error);
                Map<String,String> map = new HashMap<>();
                map.put("result","fail");
                map.put("url",url);
                UMStatistics.getInstance().onEvent(UmKernel.getInstance().getContext(), UMengConfig.getValue(R.id.um_tj_home_baidu_ad_show),map);
            }

            @Override
            public void onSuccess(String response) {
                Log.i("umhttp---->","onResponse: " + response);
                Map<String,String> map = new HashMap<>();
                map.put("result","success");
                map.put("url",url);
                UMStatistics.getInstance().onEvent(UmKernel.getInstance().getContext(), UMengConfig.getValue(R.id.um_tj_home_baidu_ad_show),map);
            }
        });

    }

    //百度第三方广告展示回调
    public void updateTPAd(AdvertiseInfoV2 ad){
        // The callBackTPAd flag limits this to one call per filled ad, so a second display of the
        // same ad sends no duplicate notices.
        if (!ad.isTPAd() || ad.isCallBackTPAd())
            return;
        ad.setCallBackTPAd(true);
        //第三方广告展示回调
        requestCallbackGet(ad.getWinNoticeUrl());
        requestCallbackGet(ad.getThirdMonitorUrl());
        // Requests a fresh ad for the same slot after the notices are sent.
        loadTPAd(ad);
    }

    /**
     * Returns true when every third-party slot has loadTPAd set; other entries are skipped. For
     * example, a loaded adsense slot plus an unloaded marker slot gives false.
     */
    private boolean isLoadTPAd(){
        boolean isNo = true;
        for (AdvertiseInfoV2 ad : mTpAds){
            if (ad.isAdsense()){
                if (ad.isLoadTPAd())
                    continue;
            }else {
                String infoId = ad.getParam() == null? "":ad.getParam().getInfoId();
                if (infoId == null || !infoId.equals("com.belnedex.fridge.ad.thirdparty") || ad.isLoadTPAd())
                    continue;
            }
            isNo = false;
        }
        return isNo;
    }

    /**
     * Uses only the first ad's first image and first win-notice URL. Setting the param infoId to
     * "" means a placeholder slot no longer matches the marker check.
     */
    private void maskData(AdvertiseInfoV2 ad,BaiduResponVo vo){
        try {
            String url = vo.getMediaData().getAds().get(0).getMaterialMetas().get(0).getImageSrc().get(0);
            String winNoticeUrl = vo.getMediaData().getAds().get(0).getWinNoticeUrl().get(0);
            AdvertiseInfoDetailV2 param = new AdvertiseInfoDetailV2();
            param.setInfoId("");
            ad.setLoadTPAd(true);
            ad.setParam(param);
            ad.setAction(18);
            ad.setType(1);
            ad.setTPAd(true);
            ad.setUrl(url);
            ad.setWinNoticeUrl(winNoticeUrl);
            if (vo.getMediaData().getAds().get(0).getThirdMonitorUrl() != null && vo.getMediaData().getAds().get(0).getThirdMonitorUrl().size() > 0) {
                ad.setThirdMonitorUrl(vo.getMediaData().getAds().get(0).getThirdMonitorUrl().get(0));
            }else {
                ad.setThirdMonitorUrl("");
            }
        } catch (Exception e) {
            ad.setLoadTPAd(true);
        }
    }
}
