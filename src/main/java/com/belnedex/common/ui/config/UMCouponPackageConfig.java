/*
 * Handles a coupon package click. The package's action string is turned into an Intent through
 * ActivityActionConfig.getIntentByAction, every action-map entry is copied into a String extra,
 * and the activity is started. A null package or an empty action value returns without doing
 * anything, and a failed start is swallowed.
 */
package com.belnedex.common.ui.config;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.belnedex.common.content.beans.free_buy.coupon.CouponPackageInfo;

import java.util.Map;
import java.util.Set;

/**
 * 优惠券包点击事件
 */
public class UMCouponPackageConfig {
	
	private static final String TAG = "UMCouponPackageConfig";

	public static void doAction(Activity activity, CouponPackageInfo detail) {
		String actionValue;
		if(detail == null){
			actionValue = "";
		}else{
			actionValue = detail.getActionValue();
		}
		// A null detail always gives an empty actionValue and returns here, so detail is non-null
		// when getActionMap is called below.
		if(TextUtils.isEmpty(actionValue)){
			return;
		}
		Intent intent = ActivityActionConfig.getIntentByAction(actionValue);
		Map actionMap = detail.getActionMap();
		if(actionMap!=null){
			// The key set is cast to Set<String>, so a key that is not a String throws
			// ClassCastException in this loop.
			for(String key : (Set<String>) actionMap.keySet()){
				// A null map value is put as a null String extra.
				Object raw = actionMap.get(key);
				// Non-null values become strings through toString, so an Integer 3 is put as the
				// extra "3".
				String value = raw == null ? null : raw.toString();
				intent.putExtra(key, value);
			}
		}
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
		}
	}
}
