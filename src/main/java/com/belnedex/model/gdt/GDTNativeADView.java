/*
 * Wraps one GDT native ad in a RelativeLayout that shows the ad image. A caller invokes loadAD
 * with a callback and a display option. The SDK then answers asynchronously through the
 * NativeAdListener methods. On success the first returned item is stored, the callback is told,
 * and showAD draws the image, reports exposure and wires click reporting. Each request, show and
 * click also sends a statistics event.
 */
package com.belnedex.model.gdt;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;
import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.image.UMImage;
import com.belnedex.image.option.DisplayOption;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.util.List;

/**
 * 优量汇原生广告view
 */
public class GDTNativeADView extends RelativeLayout implements NativeAD.NativeAdListener {
    private static final String TAG = "GDTNativeADView";
    private View container;
    private ImageView iv_ad;
    private NativeAD nativeAD;
    private NativeADDataRef adItem;
    /**
     * Static, so the ids resolved by the first instance are reused by every later instance for the
     * life of the process.
     */
    private static String appId, posId;
    private IGDTNativeLoadCallback callback;
    private DisplayOption displayOption;

    public GDTNativeADView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GDTNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public GDTNativeADView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this view and resolves the ad ids once: manifest metadata comes
     * first, and the GDTAppIDConstant values are used when the metadata lookup returns null.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        container = LayoutInflater.from(getContext()).inflate(R.layout.gdtnativeadview, this);
        iv_ad = (ImageView) container.findViewById(R.id.iv_ad);
        if (appId == null) {
            appId = SystemUtils.getAppMeta(context, "GDT_AD_APP_ID");
            if(appId==null){
                appId = GDTAppIDConstant.APP_ID;
            }
        }
        if (posId == null) {
            posId = SystemUtils.getAppMeta(context, "GDT_AD_POS_ID");
            if(posId==null){
                posId = GDTAppIDConstant.NATIVE_AD_ID;
            }
        }
    }

    /**
     * The NativeAD client is created lazily and then reused, so later calls replace only the
     * callback and display option. Any exception is printed and swallowed, so the callback may
     * never fire in that case.
     */
    public void loadAD(IGDTNativeLoadCallback callback, DisplayOption displayOption) {
        try {
            if (nativeAD == null) {
                nativeAD = new NativeAD(getContext(), appId, posId, this);
            }
            this.callback = callback;
            this.displayOption = displayOption;
            // Clears the previous ad so that showAD draws nothing until onADLoaded stores a fresh
            // item.
            adItem = null;
            // Requests exactly one ad; onADLoaded only ever uses index 0.
            nativeAD.loadAD(1);
            UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(R.id.um_tj_home_gdt_ad_req));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示广告
     */
    public void showAD(){
        // Does nothing before a successful load, so calling it early is harmless.
        if(adItem!=null){
            try {
                UMImage.get().display(iv_ad, adItem.getImgUrl(), displayOption);
                // Exposure is reported against the whole container, the same view that receives
                // the click listener below.
                adItem.onExposured(container);
                UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(R.id.um_tj_home_gdt_ad_show));
                container.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            adItem.onClicked(v);
                            UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(R.id.um_tj_home_gdt_ad_click));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();

            }
        }
    }


    @Override
    public void onADLoaded(List<NativeADDataRef> nativeADDataRefs) {
        try {
            if (nativeADDataRefs.size() > 0) {
                adItem = nativeADDataRefs.get(0);
                if(callback!=null)
                    callback.onSuccess(this);
                showAD();
                Log.i(TAG, "原生广告加载成功");
            } else {
                if(callback!=null)
                    callback.onFailure(this);
                Log.i(TAG, "onADLoaded -> no data");
            }
        } catch (Exception e) {
            if(callback!=null)
                callback.onFailure(this);
            e.printStackTrace();
        }
    }

    @Override
    public void onADStatusChanged(NativeADDataRef ref) {
        Log.i(TAG, "onADStatusChanged");
    }

    @Override
    public void onADError(NativeADDataRef ref, AdError error) {
        if(callback!=null)
            callback.onFailure(this);
        try {
            Log.i(TAG, String.format("onADError, error code: %d, error msg: %s",
                    error.getErrorCode(), error.getErrorMsg()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNoAD(AdError error) {
        if(callback!=null)
            callback.onFailure(this);
        try {
            Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s",
                    error.getErrorCode(), error.getErrorMsg()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gets exactly one of onSuccess or onFailure per normal load outcome, with this view as the
     * argument.
     */
    public interface IGDTNativeLoadCallback {
        void onSuccess(GDTNativeADView adView);
        void onFailure(GDTNativeADView adView);
    }
}
