package com.belnedex.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.belnedex.common.entities.UMDB;

/**
 * Receives the broadcasts named by getActionId(), turns each into a UMDB with receiveMsgToDB and
 * hands it to the listener. startReceive registers it with the given context.
 */
public abstract class BaseReceiver extends BroadcastReceiver implements IUMReceiver {
	private final static String TAG = BaseReceiver.class.getSimpleName();

	private IReceiverListener m_listener;
	private Context m_context;

	protected abstract String[] getActionId();

	/**
	 * null when the message carries nothing for the DB.
	 */
	protected abstract UMDB receiveMsgToDB(String action, Context context, Intent intent);

	@Override
	public void setReceiverListener(IReceiverListener listener) {
		m_listener = listener;
	}

	@Override
	public void startReceive(Context context) {
		String[] actions = getActionId();
		if (actions == null || actions.length == 0) {
			return;
		}
		IntentFilter filter = new IntentFilter();
		for (String action : actions) {
			filter.addAction(action);
		}
		m_context = context;
		context.registerReceiver(this, filter);
	}

	public void stopReceive() {
		if (m_context != null) {
			try {
				m_context.unregisterReceiver(this);
			} catch (IllegalArgumentException e) {
				Log.w(TAG, "not registered");
			}
			m_context = null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		UMDB db = receiveMsgToDB(intent.getAction(), context, intent);
		if (db != null && m_listener != null) {
			m_listener.OnReceive(this, db);
		}
	}
}
