/*
 * Helper that wraps an activity and its window so callers can look up views, launch other screens
 * for a result and check protocol agreement without subclassing the activity.
 */
package com.belnedex.fridge.suning.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.belnedex.common.utils.SystemUtils;

public class UMActivityUtils {
	
	protected Activity mActivity;
	private Window mWindow;

	/** 初始化 */
	public UMActivityUtils(Activity aty, Window win) {
		mActivity = aty;
		mWindow = win;
	}

	/** 初始化 */
	public UMActivityUtils(Activity aty) {
		mActivity = aty;
		mWindow = mActivity.getWindow();
	}

	/**
	 * 查找节点
	 * 
	 * @param id
	 * @return
	 */
	@SuppressWarnings("unchecked")
	protected <T extends View> T findViewById(int id) {
		// The two-argument constructor accepts a null window; lookups then return null instead of
		// throwing.
		if (mWindow == null) {
			return null;
		}
		return (T) mWindow.findViewById(id);
	}

	/**
	 * 进入其它页面
	 * 
	 * @param intent
	 * @param requestCode
	 */
	protected void startActivityForResult(Intent intent, int requestCode) {
		// Launch failures, such as no activity matching the intent, are printed and swallowed, so
		// callers get no signal that nothing started.
		try {
			mActivity.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 是否同意协议 */
	public boolean isAgreeProtocol() {
		return SystemUtils.isAgreeProtocol();
	}

	/**
	 * 判断节点是否存在
	 * 
	 * @param view
	 * @return true：表示有view节点
	 */
	public boolean catchExp(View view) {
		// Returns false only for a null view; any non-null view counts as present.
		if (view == null) {
			return false;
		}
		return true;
	}
}
