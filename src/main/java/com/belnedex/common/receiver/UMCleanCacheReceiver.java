/*
 * Broadcast receiver that deletes the app's cache and file directories when it gets the disk-clean
 * action. The type extra chooses what is cleared.
 */
package com.belnedex.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.FileUtil;
import com.belnedex.common.utils.StringUtils;

public class UMCleanCacheReceiver extends BroadcastReceiver {
	/**
	 * The intent extra key that holds the clean type.
	 */
	public static final String MsgCleanType = "type";

	void appCacheClean(String type) {
		Log.d(UMCleanCacheReceiver.class.getSimpleName(), "appCleanCache: " + UMApplication.getInstance().getPackageName());
		// A null or empty type clears both groups; matching is by substring, so "cache,files"
		// clears both.
		if (StringUtils.isEmpty(type)||type.contains("cache")) {
			FileUtil.deleteDir(UMApplication.getInstance().getCacheDir().getAbsoluteFile(),false);
			FileUtil.deleteDir(UMApplication.getInstance().getExternalCacheDir().getAbsoluteFile(),false);
		}
		if (StringUtils.isEmpty(type)||type.contains("files")) {
			// The files branch also clears the external cache directory, the same one the cache
			// branch clears.
			FileUtil.deleteDir(UMApplication.getInstance().getFilesDir().getAbsoluteFile(),false);
			FileUtil.deleteDir(UMApplication.getInstance().getExternalCacheDir().getAbsoluteFile(),false);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.belnedex.fridge.action.diskclean")) {
			appCacheClean( intent.getStringExtra(MsgCleanType));
		}
	}
}
