/*
 * Starts PushService with the START action after boot or a connectivity change, unless the stored
 * push switch is off.
 */
package com.mivaro.cloud.push.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mivaro.cloud.push.pushservice.util.LogUtil;
import com.mivaro.cloud.push.pushservice.util.PreferenceUtil;

public class PushServiceReceiver extends BroadcastReceiver {
    private static final String TAG = "PushServiceReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        String action = intent.getAction();
        if (Intent.ACTION_BOOT_COMPLETED.equals(action) 
                || ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            LogUtil.i(TAG, "收到启动push service的广播: " + action);
            
            if (!PreferenceUtil.getPushSwitch(context)) {
                LogUtil.i(TAG, "当前应用下的PushService状态设置为不启动");
                return;
            }
            
            Intent intent1 = new Intent(context, PushService.class);
            intent1.setAction("com.mivaro.cloud.push.pushservice.action.START");
            // startService can throw, for example when the platform refuses a background start;
            // the failure is only logged, and the next boot or connectivity broadcast tries again.
            try {
				context.startService(intent1); // 启动push service
			} catch (Exception e) {
				LogUtil.e(TAG,"PushServiceReceiver startService exception: "+e);
			}
        }
    }
}
