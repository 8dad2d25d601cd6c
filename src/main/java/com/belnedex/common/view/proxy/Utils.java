/*
 * Static helpers for the proxy player: resolving one HTTP redirect, emptying the buffer directory,
 * taking the last path segment of a URL and checking that an active network is connected.
 */
package com.belnedex.common.view.proxy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {
	
	/**
	 * Makes one request with redirects turned off. On 301 or 302 it returns the Location header;
	 * on any other code, or on any exception, it returns the input URL. Only one hop is resolved.
	 */
	public static String getRedirectUrl(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection)new URL(url).openConnection();

            conn.setInstanceFollowRedirects(false);
            int code = conn.getResponseCode();
            if(code == 301 || code == 302)
                url = conn.getHeaderField("Location");
            
            return url;
        } catch (Exception e) {
        	Log.e("ProxyUtils", e.getMessage());
        	e.printStackTrace();
        } finally {
        	if(conn != null) {
				try {
					conn.disconnect();
				} catch (Exception e) {
				}
			}
        }
       
        return url;
	}
	
	/* 清空缓存文件 */
	public static void clearCacheFile(String url) {
		File dirFile = new File(url);
		if (!dirFile.exists()) {
			return;
		}
		// Only files directly inside the directory are deleted. The results of delete() are
		// ignored, so the logged count shows any files left behind.
		File[] files = dirFile.listFiles();
		/* 删除所有缓存文件 */
		for (int i = 0; i < files.length; i++) {
			files[i].delete();
		}
		Log.e(url, "--------共有" + dirFile.listFiles().length + "个缓存文件");
	}
	
	public static String urlToFileName(String url) {
		// Returns the text after the last slash, so "a/b.mp4" gives "b.mp4". With no slash,
		// lastIndexOf returns -1 and the whole string comes back.
		return url.substring(url.lastIndexOf("/") + 1);
	}
	
	/**
	 * 判断网络有没有连接上
	 */
	public static boolean isNetConnect(Context context) {
		 ConnectivityManager conn = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo info = conn.getActiveNetworkInfo();
		 if(info != null && info.isAvailable() && info.isConnected())
			 return true;
		 else
			 return false;
	}
}
