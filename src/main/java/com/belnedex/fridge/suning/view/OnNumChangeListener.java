package com.belnedex.fridge.suning.view;

import android.view.View;

/**
 * 数字改变监听器
 */
public interface OnNumChangeListener {
	
	/**
	 * 数字改变时
	 * @param view 改变数字的view
	 * @param num 当前数字
	 */
	public void onNumChange(View view, int num);
}
