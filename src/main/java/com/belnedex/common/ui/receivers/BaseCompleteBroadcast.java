/*
 * Ties one action string to both sending and receiving Android broadcasts: subclasses supply the
 * action through getAction and handle matching intents in onReceive(Intent). The static refresh
 * methods send with the action stored by the most recently constructed receiver of any subclass,
 * so a receiver must be constructed before they are useful. Each instance registers with a context
 * and later unregisters through that same stored context.
 */
package com.belnedex.common.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnedex.common.ui.apps.UMApplication;

public abstract class BaseCompleteBroadcast extends BroadcastReceiver {
	/**
	 * Shared by every subclass: the last constructed receiver sets the action that all static
	 * refresh calls use.
	 */
	private static String mAction;
	
	private Context mContext;
	
	public BaseCompleteBroadcast() {
		mAction = getAction();
	}
	
	protected abstract String getAction();
	
	/**
	 * 发送广播，刷新状态
	 */
	public static void refresh() {
		Intent intent = new Intent(mAction);
		UMApplication.getInstance().sendBroadcast(intent);
	}
	
	public static void refresh(Intent intent) {
		// Overwrites any action the caller set on the intent but keeps its extras.
		intent.setAction(mAction);
		UMApplication.getInstance().sendBroadcast(intent);
	}
	
	public void registerReceiver(Context context) {
		mContext = context;
		// With a null context nothing is registered and mContext stays null, so unregisterReceiver
		// then does nothing.
		if (mContext != null) {
			IntentFilter filter = new IntentFilter();
			filter.addAction(getAction());
			context.registerReceiver(this, filter);
		}
	}
	
	public void unregisterReceiver() {
		if (mContext != null) {
			mContext.unregisterReceiver(this);
			// Clearing the context makes a second unregister call a no-op.
			mContext = null;
		}
	}

	/* (non-Javadoc)
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Compares against this subclass's own action.
		if (getAction().equals(intent.getAction())) {
			onReceive(intent);
		}
	}

	protected abstract void onReceive(Intent intent);
}
