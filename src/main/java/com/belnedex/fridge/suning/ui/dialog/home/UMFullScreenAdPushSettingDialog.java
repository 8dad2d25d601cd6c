/*
 * Offers to hide full-screen ads for 7, 15 or 30 days, or to close without change. Each period
 * button records the choice through ScreenAdShieldTime, logs a statistics event when the config
 * holds an id for that button, and dismisses the dialog.
 */
package com.belnedex.fridge.suning.ui.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.utils.ScreenAdShieldTime;
import com.belnedex.kernel.UmKernel;
import com.belnedex.model.statistics.logic.UMStatistics;

public class UMFullScreenAdPushSettingDialog extends Dialog implements View.OnClickListener{

    private Context mContext;

    public UMFullScreenAdPushSettingDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView(context);
    }

    private void initView(Context context){
        setContentView(R.layout.dialog_full_screen_ad_push_setting);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // The size is read through the kernel's context rather than the dialog's, and the int cast
        // truncates getDimension's float result.
        int width = (int) UmKernel.getInstance().getContext().getResources().getDimension(R.dimen.px550);
        int height = (int) UmKernel.getInstance().getContext().getResources().getDimension(R.dimen.px440);
        params.width = width;
        params.height = height;

        window.setAttributes(params);

        // Kept for the statistics calls in onClick.
        mContext = context;

        findViewById(R.id.iv_close_cancel).setOnClickListener(this);
        findViewById(R.id.btn_seven_day).setOnClickListener(this);
        findViewById(R.id.btn_fifteen_day).setOnClickListener(this);
        findViewById(R.id.btn_thirty_day).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.btn_seven_day) {
            ScreenAdShieldTime.shieldScreenAd(7);
            // When UMengConfig gives null for this id, the event is skipped, but the ad is still
            // shielded and the dialog still closed.
            String UMId = UMengConfig.getValue(R.id.um_tj_home_screen_ad_seven_day);
            if(UMId != null)
                UMStatistics.getInstance().onEvent(mContext,UMId);
            dismiss();
        } else if(id == R.id.btn_fifteen_day) {
            ScreenAdShieldTime.shieldScreenAd(15);
            String UMId = UMengConfig.getValue(R.id.um_tj_home_screen_ad_fifteen_day);
            if(UMId != null)
                UMStatistics.getInstance().onEvent(mContext,UMId);
            dismiss();
        } else if(id == R.id.btn_thirty_day) {
            ScreenAdShieldTime.shieldScreenAd(30);
            String UMId = UMengConfig.getValue(R.id.um_tj_home_screen_ad_thirty_day);
            if(UMId != null)
                UMStatistics.getInstance().onEvent(mContext,UMId);
            dismiss();
        } else if(id == R.id.iv_close_cancel) {
            dismiss();
        }
    }
}
