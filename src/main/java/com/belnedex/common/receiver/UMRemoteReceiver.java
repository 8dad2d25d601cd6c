/*
 * Abstract receiver for the remote-message action that also starts a set of child receivers
 * supplied by the subclass. Each received intent is turned into a UMDB taken from its parcelable
 * extra.
 */
package com.belnedex.common.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belnedex.common.entities.UMDB;

import java.util.List;

//Remote环境可以接受到的消息
public abstract class UMRemoteReceiver extends BaseReceiver {
	 private final static String TAG = UMRemoteReceiver.class.getSimpleName();
	 List<BaseReceiver> m_receivers;
	 
	 @Override
	public void startReceive(Context context) {
		// The base receiver starts first, then each child receiver gets the same context in list
		// order.
		super.startReceive(context);
		m_receivers = getM_receivers();
		if(m_receivers != null){
			for (BaseReceiver baseReceiver : m_receivers) {
				baseReceiver.startReceive(context);
			}
		}else{
			// A null list only logs a warning; an empty list does nothing.
			Log.w(TAG,"No receivers");
		}
	}
	 
	protected abstract List<BaseReceiver> getM_receivers();
	
	 public final static String RECEIVED_UMDB_MSG = "com.belnedex.fridge.remote.received.umdb";
	 public final static String RECEIVED_UMDB_PARA = "umdb";
	 
	 @Override
	protected String[] getActionId() {
		return new String[]{RECEIVED_UMDB_MSG};
	}


	@Override
	protected UMDB receiveMsgToDB(String action, Context context, Intent intent) {
		// getParcelableExtra returns null when the intent has no "umdb" extra.
		return (UMDB) intent.getParcelableExtra(RECEIVED_UMDB_PARA);
	}

	
}
