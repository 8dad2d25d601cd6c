/*
 * Holds app-wide tuning values for ads in a static concurrent map. The map is seeded with built-in
 * defaults and can be overwritten by a server response. fetchGlobalValues sends a request through
 * the inherited HTTP model, and the callback merges the returned map into the store. The static
 * getters read the map from anywhere, so callers see the defaults until a fetch succeeds and the
 * server values afterwards.
 */
package com.belnedex.model.global;

import android.content.Context;

import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.model.UmDataCallback;
import com.belnedex.library.model.data.UmRequestParam;
import com.belnedex.library.model.self.UmSelfHttpModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UmGlobalValueModel extends UmSelfHttpModel<UmRequestParam, Map<String, String>> {
    /**
     * Shared by all instances and readers, and concurrent because the network callback writes
     * while other code reads.
     */
    static ConcurrentHashMap<String, String> localValues = new ConcurrentHashMap<>();
    public static final String GLOBAL_VAL_AD_LOOP_TIME = "ADLoopTime"; // 广告轮询时间
    public static final String GLOBAL_VAL_FULL_AD_LOOP_TIME = "FullADLoopTime"; // 全屏广告轮询时间
    public static final String GLOBAL_VAL_FULL_AD_TOTAL_TIME = "FullADTotalTime"; // 全屏广告总时间
    public static final String GLOBAL_VAL_BAIDU_REQ_ONCE = "BaiduADReqOnce"; // 百度广告是否一次性请求
    public static final String GLOBAL_VAL_BAIDU_VIDEO_PLAY_TIME = "BaiduADVideoPlayTime"; // 百度广告中视频的播放时长
    public static final String GLOBAL_VAL_GDT_REQ_MAXTIME = "GDTADReqMaxTime"; // 优量广告最大请求次数
    public static final String GLOBAL_VAL_GDT_REQ_CIRCLE = "GDTADReqCircleTime"; // 优量广告请求周期
    public static final String GLOBAL_VAL_ADVIDEO_TIMEOUT = "ADVideoTimeout"; // 视频播放超时时间
    public static final String GLOBAL_VAL_BAIDUAD_REQ_MAXTIME = "BaiduADMaxReq"; // 百度广告最大请求次数

    static {
        // Defaults used until, or unless, the server supplies a value for the same key.
        localValues.put(GLOBAL_VAL_AD_LOOP_TIME, "5");
        localValues.put(GLOBAL_VAL_FULL_AD_LOOP_TIME, "5");
        localValues.put(GLOBAL_VAL_FULL_AD_TOTAL_TIME, "15");
        localValues.put(GLOBAL_VAL_BAIDU_REQ_ONCE, "false");
        localValues.put(GLOBAL_VAL_BAIDU_VIDEO_PLAY_TIME, "2");
        localValues.put(GLOBAL_VAL_GDT_REQ_MAXTIME, "3");
        localValues.put(GLOBAL_VAL_GDT_REQ_CIRCLE, "14400");
        localValues.put(GLOBAL_VAL_ADVIDEO_TIMEOUT, "60");
        localValues.put(GLOBAL_VAL_BAIDUAD_REQ_MAXTIME, "20");
    }

    public void fetchGlobalValues() {
        // Registers the listener before issuing the request so that the response reaches the merge
        // callback.
        setListener(callback);
        request(new UmRequestParam());
    }

    /**
     * An instance field initializer, so it exists before any call to fetchGlobalValues.
     */
    UmDataCallback callback = new UmDataCallback<Map<String, String>>() {
        @Override
        public void onSuccess(Map<String, String> map) {
            if (map.size() > 0) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    // Entries with an empty key or value are skipped, so they never erase a
                    // default. Keys the server omits keep their current value.
                    if (!StringUtils.isEmpty(entry.getKey()) && !StringUtils.isEmpty(entry.getValue())) {
                        localValues.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }

        @Override
        public void onFailure(String s) {
        }
    };

    public static String getValue(String key) {
        // Returns null for a key that is neither a default nor received from the server.
        return localValues.get(key);
    }

    public static int getIntValue(String key) {
        // The string is converted by StringUtils, so a missing or malformed value yields whatever
        // that helper returns.
        return StringUtils.parseInt(localValues.get(key));
    }

    public static boolean getBooleanValue(String key) {
        return StringUtils.parseBoolean(localValues.get(key));
    }

    @Override
    protected String getRequestTag() {
        // Uses the request URL as the tag, giving each endpoint a single tag.
        return getRequestUrl();
    }

    @Override
    protected String getRequestUrl() {
        return NetUrlConfig.getUrl("/service/appUpdate/findGlobalVariable");
    }

    @Override
    protected String getMacAddress() {
        // Returns an empty string when the kernel has no context yet, instead of failing the
        // request.
        Context context = UmKernel.getInstance().getContext();
        if (context != null) {
            return SystemUtils.getMac(context);
        } else {
            return "";
        }
    }

    @Override
    protected String getVersion() {
        Context context = UmKernel.getInstance().getContext();
        if (context != null) {
            return SystemUtils.getVersionName(context);
        } else {
            return "";
        }
    }

    @Override
    protected String getContentType() {
        return "application/json";
    }
}
