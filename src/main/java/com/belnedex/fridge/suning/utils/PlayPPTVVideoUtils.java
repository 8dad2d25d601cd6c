/*
 * Opens the video player screen for a PlayInfo by copying its fields into an implicit intent with
 * a fixed action. In multi-APK mode the intent is pinned to the separate player package when that
 * package is installed. Otherwise a toast is shown and an upgrade check for the package starts
 * instead of launching.
 */
package com.belnedex.fridge.suning.utils;

import android.app.Activity;
import android.content.Intent;

import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.fridge.suning.SuningBaseApplication;
import com.belnedex.fridge.suning.bean.PlayInfo;
import com.belnedex.library.upgrade.AppUpgradeMng;

public class PlayPPTVVideoUtils {
	public static void startPlayPPTVVideo(Activity activity , PlayInfo playInfo){
		
		// Asks the shared media player to take focus first, but only when it exists.
		if(UMApplication.getInstance().getMediaPlayerIml() != null){
			UMApplication.getInstance().getMediaPlayerIml().requestFocus();
		}
		Intent i = new Intent();
		i.setAction("com.belnedex.fridge.AtyPPTVVideo");
		i.putExtra("playInfoId", playInfo.getId());
		i.putExtra("playInfoTitle", playInfo.getTitle());
		i.putExtra("playInfoImageUrl", playInfo.getImageUrl());
		i.putExtra("playInfoPlayUrl", playInfo.getPlayUrl());
		i.putExtra("playInfoUsername", playInfo.getUsername());
		i.putExtra("playInfoToken", playInfo.getToken());

		if(SuningBaseApplication.getMinstance().isM_multiApk()){
			if(SystemUtils.isAppInstalled(activity, "com.belnedex.ijkplayer")){
				i.setPackage("com.belnedex.ijkplayer");
				// Request code 1 is used in both launch paths.
				activity.startActivityForResult(i, 1);
			}
			else{
				ToastMng.getInstance().showToast("正在更新...");
				AppUpgradeMng.getInstance().checkoutModuleUpgrade("com.belnedex.ijkplayer");
			}
		}
		else
			activity.startActivityForResult(i, 1);
	
	}
}
