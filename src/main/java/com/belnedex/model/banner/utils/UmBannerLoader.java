/*
 * Loads banner groups through UmBannerPresenter and reports them through an OnLoadResultListener.
 * Without a detect key, results are reported as soon as banners load. With one, Baidu ad requests
 * are counted in mBaiduADCount, and each success or failure raises mBaiduADLoadedCount. When the
 * two counts match, or no Baidu ad is involved, detectedInfo compares the detect group against the
 * signature saved under screenAdID/idList and reports whether it changed.
 */
package com.belnedex.model.banner.utils;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.utils.SharedPreferencesUtils;
import com.belnedex.kernel.UmKernel;
import com.belnedex.model.banner.IUmBannerView;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.banner.UmBannerPresenter;
import com.belnedex.model.banner.baidu.BaiduAdPresenter;
import com.belnedex.model.banner.baidu.BaiduResponseVo;
import com.belnedex.model.banner.baidu.IUmBaiduView;
import com.belnedex.model.statistics.logic.UMStatistics;
import com.belnedex.um_banner.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UmBannerLoader implements IUmBannerView,IUmBaiduView {

    UmBannerPresenter umBannerPresenter;

    OnLoadResultListener onLoadResultListener;

    String mDetectGroupKey;

    BaiduAdPresenter baiduAdPresenter;

    List<ResponseBannerInfo> bannerList;

    /**
     * 本次需要替换的百度广告数量
     */
    int mBaiduADCount = 0;
    /**
     * 本次已经替换的百度广告数量
     */
    int mBaiduADLoadedCount = 0;

    /**
     * Both presenters are created on the first call and reused; the listener and detect key are
     * replaced on every call.
     */
    public void load(OnLoadResultListener listener, List<String> groups, String detectGroupKey) {
        if (umBannerPresenter == null) {
            umBannerPresenter = new UmBannerPresenter();
            umBannerPresenter.setViewController(this);
        }
        if(baiduAdPresenter == null){
            baiduAdPresenter = new BaiduAdPresenter();
            baiduAdPresenter.setViewController(this);
        }
        onLoadResultListener = listener;
        //group 用来检测显示的清单批次发生变化，如果有变化就更新 如果不存在变化就不更新
        mDetectGroupKey = detectGroupKey;

        mBaiduADCount = 0;
        mBaiduADLoadedCount = 0;
        umBannerPresenter.loadBanner(groups);
    }

    public interface OnLoadResultListener {
        /**
         * isUpdated is true only when detectedInfo finds the detect group's signature different
         * from the saved one.
         */
        void onResult(List<ResponseBannerInfo> list, boolean isUpdated);
    }



    @Override
    public void onLoadBannerSuccess(List<ResponseBannerInfo> voList) {

        mBaiduADCount = 0;
        mBaiduADLoadedCount = 0;

        // The list is kept so later Baidu callbacks can fill entries and detectedInfo can read it.
        bannerList = voList;

        // With a detect key, reporting waits for detectedInfo.
        if (onLoadResultListener != null && mDetectGroupKey == null) {
            onLoadResultListener.onResult(voList,false);
        }
    }

    @Override
    public void onLoadBannerFailure(String responseString) {
        if (onLoadResultListener != null) {
            onLoadResultListener.onResult(null,false);
        }
    }

    @Override
    public void onLoadBaiduFailure(String responseString) {

        // Failures count as finished, so detectedInfo still runs once every counted request has
        // ended.
        mBaiduADLoadedCount++;

        if (mBaiduADLoadedCount == mBaiduADCount){
            detectedInfo();
        }
    }

    @Override
    public void onLoadBaiduAD(ResponseBannerInfo info) {

        // Only entries of the detect group request a Baidu ad, and a request is counted only when
        // loadBaiduAd returns true.
        if (mDetectGroupKey!=null && mDetectGroupKey.equals(info.getPlaceGroupCode())){

            //广告查询成功
            if (baiduAdPresenter.loadBaiduAd(info)){
                mBaiduADCount++;
            }
        }
    }

    @Override
    public void onLoadNoBaiduAD() {
        detectedInfo();
    }

    @Override
    public void onLoadBaiduSuccess(BaiduResponseVo baiduResponseVo) {

        for (ResponseBannerInfo info : bannerList) {
            // Each banner is offered the Baidu response; a non-null supply value is logged as a
            // statistics event with a "supply" parameter.
            String supply = baiduAdPresenter.updateBaiduAdInfo(info, baiduResponseVo);
            if (supply != null){

                Map<String,String> param = new HashMap<>();
                param.put("supply",supply);
                UMStatistics.getInstance().onEvent(UmKernel.getInstance().getContext(), UMengConfig.getValue(R.id.um_tj_home_baidu_ad_req),param);
            }
        }

        mBaiduADLoadedCount++;

        // detectedInfo runs once, after every requested Baidu ad has finished loading.
        if (mBaiduADLoadedCount == mBaiduADCount){
            detectedInfo();
        }

    }

    @Override
    public void onCallbackBaiduSuccess(String responseString) {

    }

    @Override
    public void onCallbackBaiduFailure(String responseString) {

    }

    private void detectedInfo(){

        // With no entries or no detect key, the list is reported as not updated.
        if (bannerList.size() <= 0 || mDetectGroupKey == null){
            onLoadResultListener.onResult(bannerList,false);
        }else {
            String oldServiceIDList = SharedPreferencesUtils.getData(UmKernel.getInstance().getContext(), "screenAdID", "idList", "");
            String newServiceIDList;
            // The signature joins id, url, isAdsense and baiduUrl for each detect-group entry; for
            // example, id 7, url "a", true and a null Baidu URL give "7atruenull".
            StringBuilder sb = new StringBuilder();
            for (ResponseBannerInfo info : bannerList) {
                if (info.getPlaceGroupCode().equals(mDetectGroupKey)){
                    sb.append(info.getId());
                    sb.append(info.getUrl());
                    sb.append(info.isAdsense());
                    sb.append(info.getBaiduUrl());
                }
            }
            newServiceIDList = sb.toString();
            if (onLoadResultListener != null) {
                //更新
                if (newServiceIDList.equals(oldServiceIDList)){
                    onLoadResultListener.onResult(bannerList, false);
                }else {
                    //更新数据
                    onLoadResultListener.onResult(bannerList, true);
                    // The new signature is saved only after reporting true, so the same data
                    // reports false on the next load.
                    SharedPreferencesUtils.saveData(UmKernel.getInstance().getContext(), "screenAdID", "idList", newServiceIDList);
                }
            }
        }
    }

}
