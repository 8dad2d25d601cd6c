/*
 * Receives this app's broadcasts and passes them to PushService when the stored push switch allows
 * it. A CALL broadcast is forwarded only while the switch is on, except a "method_stop_self" call,
 * which always goes through so the service can still be shut down. Package removed and package
 * restarted broadcasts are forwarded only while the switch is on. Each forwarded intent keeps its
 * action, data and extras; only its target class is changed to PushService.
 */
package com.mivaro.cloud.push.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivaro.cloud.push.pushservice.util.LogUtil;
import com.mivaro.cloud.push.pushservice.util.PreferenceUtil;

/**
 * 应用广播接收，负责启动PushService
 */
public class RegistrationReceiver extends BroadcastReceiver
{
    
    /**
     * Log tag for this receiver.
     */
    private static String TAG = RegistrationReceiver.class.getSimpleName(); 
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Any exception from reading the intent or starting the service is swallowed here, so a
        // bad broadcast never fails the receiver.
        try
        {
            String action = intent.getAction();
            LogUtil.d(TAG, "收到action的广播 " + action);
            
            
            // Read on every broadcast, so a change to the stored switch takes effect on the next
            // broadcast without restarting anything.
            boolean pushSwitch = PreferenceUtil.getPushSwitch(context);
            
            LogUtil.i(TAG, "当前应用下的PushService状态设置: "+pushSwitch);
            
            // 收到 call的广播，转交给PushService处理
            if ("com.mivaro.cloud.push.pushservice.action.CALL".equals(action))
            {
                // send message to PushService
                String method = intent.getStringExtra("method");
                LogUtil.d(TAG, "收到ACTION_CALL的广播 \n         method: " + method);
                
                //设置为不启动时，只有停止请求才转交给服务
                if(pushSwitch || "method_stop_self".equals(method)){
                    // Sets an explicit target on the same intent, so PushService receives the
                    // original CALL action and the "method" extra unchanged.
                    intent.setClass(context, PushService.class);
                    try {
                        // Starting the service can throw, for example when background starts are
                        // refused; the error is logged and the broadcast is dropped.
                        context.startService(intent);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "RegistrationReceiver startService exception: "+e);
                    }
                }
            }
            // 收到 package_removed的广播
            if (Intent.ACTION_PACKAGE_REMOVED.equals(action)
                    || Intent.ACTION_PACKAGE_RESTARTED.equals(action))
            {
                // For package broadcasts the data is a "package:" URI, so the scheme-specific part
                // is the bare package name, e.g. "package:com.example.app" gives
                // "com.example.app".
                Uri uri = intent.getData();
                String packageName = uri.getSchemeSpecificPart();
                LogUtil.i(TAG, "接收到app被"+ (Intent.ACTION_PACKAGE_REMOVED.equals(action) ? 
                                "卸载" : "停止") +"的广播, 包名是 " + packageName);
                
                //收到来自各个应用发来的广播时，如果不启动，就不启动服务
                if(!pushSwitch){
                    LogUtil.i(TAG, "当前应用下的PushService状态设置为不启动");
                    // Switch off: the removal or restart is not forwarded at all.
                    return;
                }
                
                // Forwards the package broadcast with its data URI intact, so the service can read
                // the package name again.
                intent.setClass(context, PushService.class);
                try {
                    context.startService(intent);
                } catch (Exception e) {
                    LogUtil.e(TAG, "RegistrationReceiver startService exception: "+e);
                }
            }

        }
        catch (Exception e)
        {
        }

    }
}
