/*
 * Decides, after banner data loads, whether to play a cached splash video ad or open the
 * full-screen ad page. The constructor registers both group keys and subscribes to an event that
 * starts a load with HOME_FULLSCREEN_AD as the detect key. Results arrive in mListener. A splash
 * entry with a video URL goes to processDownloadVideo, which downloads the video on first sight
 * and plays it on a later load once onSuccess has turned mDownloadid into its file path. Otherwise
 * the full-screen page opens when the shield time has passed and the data changed or home was not
 * entered by click. release unsubscribes and drops the activity.
 */
package com.belnedex.model.banner.loader;

import android.app.Activity;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.event.UmEvent;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.FileUtil;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.SharedPreferencesUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.library.okhttp.download.DownloadFileManager;
import com.belnedex.common.download.OnCompleteListener;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.banner.UmBannerGroupKeys;
import com.belnedex.model.banner.config.BannerEvent;
import com.belnedex.model.banner.config.ScreenAdShieldTime;
import com.belnedex.model.banner.utils.UmBannerLoader;
import com.belnedex.model.global.UmGlobalValueModel;
import com.belnedex.model.statistics.logic.UMStatistics;
import com.belnedex.um_banner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class FullScreenBannerLoader  extends UmBannerLoader implements OnCompleteListener {

    public static final String EVENT_FULLSCREEN_ON_AD           = "screen.on.ad";

    public static final String PARAM_OPENSCREEN_VIDEO_SKIP      = "home.advideo.skip";
    /**
     * 广点通全屏广告缓存文件夹路径
     */
    private String mADVideoFilePath;
    /**
     * 当前下载的文件ID
     */
    private String mDownloadid = "";
    /**
     * 是否正在显示广点通全屏广告
     */
    private boolean mFullScreenADShow = false;


    private Activity mActivity;
    public FullScreenBannerLoader(Activity activity){

        // This list is created by its field initializer, which runs before the constructor body
        // even though it is declared further down.
        mFullScreenBannerList.add(UmBannerGroupKeys.HOME_FULLSCREEN_AD.getGroupKey());
        mFullScreenBannerList.add(UmBannerGroupKeys.HOME_SPLASH_FULL_AD.getGroupKey());
        UmEvent.get().addEvent(EVENT_FULLSCREEN_ON_AD, new UmEvent.UmEventCallback() {
            @Override
            public void onEvent(String eventName, Map<String, String> Param) {
            // Passing HOME_FULLSCREEN_AD as the detect key makes the base loader compare that
            // group with the stored ID signature and report whether it changed.
            load(mListener, mFullScreenBannerList, UmBannerGroupKeys.HOME_FULLSCREEN_AD.getGroupKey());
            }
        });

        mActivity = activity;
        // Downloaded splash videos are kept in this folder, one file per video URL hash.
        mADVideoFilePath = mActivity.getExternalCacheDir().getAbsolutePath() + "/advideo/";

        File file = new File(mADVideoFilePath);
        if (!file.exists()){
            // mkdir creates only the last folder, which is enough because the external cache
            // directory itself already exists.
            file.mkdir();
        }
    }

    public boolean getFullScreenADShow() {
        return mFullScreenADShow;
    }

    public void setFullScreenADShow(boolean fullScreenADShow) {
        mFullScreenADShow = fullScreenADShow;
    }


    OnLoadResultListener mListener = new OnLoadResultListener() {
        @Override
        public void onResult(List<ResponseBannerInfo> bannerInfos, boolean isScreen) {

            // The base loader reports null on failure, so both a failed and an empty load stop
            // here.
            if (bannerInfos == null || bannerInfos.size() == 0) return;
            /**获取是否右闪屏广告*/
            if (!isSplashScreenAD(bannerInfos)){
                /**获取点击进入首页是否显示广告*/
                boolean isHomeClick = SharedPreferencesUtils.getData(mActivity, "screenAdID", "isEnterHomeClicked", false);
                //广告数据有更新，或未点击进入首页时才展示
                if (ScreenAdShieldTime.getIsShowScreenAd() && bannerInfos != null && bannerInfos.size() > 0
                        && (isScreen || !isHomeClick)){

                    //判断当前页是否为全屏广告页
                    if(UMApplication.getInstance().isAppForeground()){
                        // If the activity on top was opened with the full-screen ad action, a
                        // refresh event is fired instead, so a second copy of that page is not
                        // started.
                        String data = UMApplication.getInstance().getTopActivity().getIntent().getAction();
                        if(data!=null && data.equals("com.belnedex.fridge.banner.fullscreen")){
                            UmEvent.get().fireEvent(BannerEvent.EVENT_SCREEN_ON_REFRESH,null);
                            return;
                        }
                    }

                    //展示全屏广告
                    mFullScreenADShow = true;

                    try {
                        mActivity.startActivity(ActivityActionConfig.getHomeFullScreenADIntent());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mFullScreenADShow = false;
                    }
                }
            }
        }
    };

    private List<String> mFullScreenBannerList = new ArrayList<>();
    /**
     * 根据下载ADID获取缓存文件路径
     * @param id
     * @return
     */
    private String getDownloadVideoCacheFilePath(int id){
        // For example, a URL hash of 12345 gives ".../advideo/12345.mp4"; a negative hash keeps
        // its minus sign in the name.
        return mADVideoFilePath + id + ".mp4";
    }

    /**
     * mDownloadid has three states: empty, the URL hash while a download runs, or the file path
     * after onSuccess. It returns true only when the player activity was started.
     */
    private boolean processDownloadVideo(ResponseBannerInfo gdtBannerInfo){

        //判断当前下载的ADID是否存在
        if (mDownloadid.equals(getDownloadVideoCacheFilePath(gdtBannerInfo.getVideoUrl().hashCode()))){
            // When the skip preference is true, nothing plays and false is returned, so mListener
            // falls through to the normal full-screen check.
            if (!SharedPreferencesCacheUtil.loadBooleanData(PARAM_OPENSCREEN_VIDEO_SKIP, false)) {
                //当前获取的新广告
                UMStatistics.getInstance().onEvent(mActivity, UMengConfig.getValue(R.id.um_tj_home_openscreen_ad_show));
                try {
                    mFullScreenADShow = true;
                    mActivity.startActivity(ActivityActionConfig.getUMADPlayerIntent(mDownloadid));
                } catch (Exception e) {
                    e.printStackTrace();
                    mFullScreenADShow = false;
                }
                return true;
            }
        }else if (!mDownloadid.equals(String.valueOf(gdtBannerInfo.getVideoUrl().hashCode()))){
            //清除文件
            FileUtil.deleteDir(mADVideoFilePath, false);
            // The hash is stored before the download starts, so onSuccess can parse it back into
            // the file path.
            mDownloadid = String.valueOf(gdtBannerInfo.getVideoUrl().hashCode());
            //开始下载
            DownloadFileManager.getInstance().startDownload(gdtBannerInfo.getVideoUrl().hashCode(),
                    getDownloadVideoCacheFilePath(gdtBannerInfo.getVideoUrl().hashCode()), gdtBannerInfo.getVideoUrl(), this);
        }
        return false;
    }

    /**
     * 检查闪屏广告可否显示
     * @return
     */
    private boolean checkSplashScreenADInTime(){

        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis() / 1000;
        int mDay = calendar.get(Calendar.DATE);
        if (SharedPreferencesCacheUtil.loadIntegerData("flashScreenAdDay", 0) != mDay ){
            SharedPreferencesCacheUtil.saveData("flashScreenAdDay",mDay);
            SharedPreferencesCacheUtil.saveData("flashScreenAdTimes", 1);

            //储存请求时间 防止多次重启 手机时间修改
            SharedPreferencesCacheUtil.saveData("flashScreenAdLastTime", time);

            return true;
        }else{
            int adTimes = SharedPreferencesCacheUtil.loadIntegerData("flashScreenAdTimes", 0);
            if (adTimes < UmGlobalValueModel.getIntValue("GDTADReqMaxTime") && time - SharedPreferencesCacheUtil.loadLongData("flashScreenAdLastTime", 0L) > UmGlobalValueModel.getIntValue("GDTADReqCircleTime")){
                SharedPreferencesCacheUtil.saveData("flashScreenAdTimes", adTimes + 1);

                //上次请求时间
                SharedPreferencesCacheUtil.saveData("flashScreenAdLastTime", time);

                return true;
            }
        }
        return false;
    }

    /**
     * Only the first entry of the splash group is examined; the method returns true only when
     * processDownloadVideo launched the player.
     */
    private boolean isSplashScreenAD(List<ResponseBannerInfo> bannerInfos){
        //如果闪屏广告没有视频则不执行
        //判断闪屏广告
        for (ResponseBannerInfo info : bannerInfos) {
            if (info.getPlaceGroupCode().equals(UmBannerGroupKeys.HOME_SPLASH_FULL_AD.getGroupKey())){

                if (!StringUtils.isEmpty(info.getVideoUrl())) {
                    //广点通全屏广告如果存在则直接播放
                    return processDownloadVideo(info);
                }
                return false;
            }
        }
        return false;
    }

    public void release(){

        // The activity reference is cleared and the event unsubscribed, so later events no longer
        // trigger loads.
        mActivity = null;

        UmEvent.get().removeEvent(EVENT_FULLSCREEN_ON_AD);

    }

    @Override
    public void onSuccess() {
        // mDownloadid still holds the hash string here, e.g. "12345" becomes
        // ".../advideo/12345.mp4", which the next processDownloadVideo call matches.
        mDownloadid = getDownloadVideoCacheFilePath(StringUtils.parseInt(mDownloadid));
    }

    @Override
    public void onError() {
        // Clearing the id lets the next load with the same URL start the download again.
        mDownloadid = "";
    }

    @Override
    public void onProgress(float progress) {

    }
}
