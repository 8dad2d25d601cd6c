/*
 * Hides full-screen ads until a deadline, stored in UMConfigStorage as epoch milliseconds. A
 * separate boolean setting, defaulting to true, can turn the ads off outright.
 */
package com.belnedex.fridge.suning.utils;

import com.belnedex.common.config.UMConfigStorage;

import java.util.Date;

public class ScreenAdShieldTime {
	private static final String TIMER_NAME = "ScreenAdShieldTimer";
	// The same key as model.banner.config.ScreenAdShieldTime, which FullScreenBannerLoader reads.
	private static final String SHARE_TARGET_TIME = "FullScreenADCloseTime";
	private static final long oneDayTime = 24 * 60 * 60 * 1000;
	public static final String         CONFIG_SCREEN_SHOW  			  	   = "Config_Screen_Show";


	public static void shieldScreenAd(int day) {
		long currentTime = new Date().getTime();
		// oneDayTime is long, so the product is computed in long; for example, day 3 adds
		// 259,200,000 ms.
		long targetTime  = currentTime + day * oneDayTime;
		UMConfigStorage.setConfigValue(SHARE_TARGET_TIME, targetTime);
	}
	
	public static boolean getIsShowScreenAd() {

		long targetTime = UMConfigStorage.getConfigLongValue(SHARE_TARGET_TIME);
		long currentTime = new Date().getTime(); 
		boolean showScreen = UMConfigStorage.getConfigBooleanValue(CONFIG_SCREEN_SHOW, true);
		if(!showScreen){
			return false;
		}

		// 0 means no deadline is set. Once a deadline passes it is reset to 0, so later checks
		// return here.
		if(targetTime == 0){
			return true;
		}
		else if(currentTime >= targetTime){
			UMConfigStorage.setConfigValue(SHARE_TARGET_TIME, 0L);
			return true;

		}
		else{
			return false;
		}

	}
}
