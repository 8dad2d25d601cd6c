package com.mivaro.cloud.push.common.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络状态查询
 */
public class NetworkConnManager
{
    /**
     * 是否有已连接的网络
     */
    public static boolean isNetworkConnected( Context context )
    {
        NetworkInfo info = getActiveNetworkInfo( context );
        return info != null && info.isConnected();
    }

    /**
     * 当前连接的网络是否为WiFi
     */
    public static boolean isWifiNetMode( Context context )
    {
        NetworkInfo info = getActiveNetworkInfo( context );
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo( Context context )
    {
        if( context == null )
        {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService( Context.CONNECTIVITY_SERVICE );
        if( cm == null )
        {
            return null;
        }
        return cm.getActiveNetworkInfo();
    }
}
