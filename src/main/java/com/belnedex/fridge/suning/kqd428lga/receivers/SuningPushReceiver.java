package com.belnedex.fridge.suning.kqd428lga.receivers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belnedex.common.entities.UMDB;
import com.belnedex.common.receiver.BaseReceiver;
import com.belnedex.common.remotectrl.utils.UMRemoteControlConstant;
import com.belnedex.fridge.suning.protocol.ControlProtocol;

/**
 * Cloud commands for the fridge. The remote-control link broadcasts each command frame it gets
 * from the server (command code, then payload) as a byte array; ControlProtocol turns it into the
 * UMDB the control service applies.
 */
public class SuningPushReceiver extends BaseReceiver {
	private final static String TAG = "SuningPushReceiver";

	@Override
	protected String[] getActionId() {
		return new String[]{UMRemoteControlConstant.BROADCAST_ACTION_BELNEDEX_SERVICE_TO_LOCAL};
	}

	@Override
	protected UMDB receiveMsgToDB(String action, Context context, Intent intent) {
		byte[] frame = intent.getByteArrayExtra(UMRemoteControlConstant.BROADCAST_DATA_BELNEDEX_SERVICE_TO_LOCAL);
		ControlProtocol protocol = new ControlProtocol();
		try {
			protocol.fromBuffer(frame);
		} catch (Exception e) {
			// A frame too short or with an unknown command is dropped.
			Log.w(TAG, "bad command: " + e.getMessage());
			return null;
		}
		return protocol.getDb();
	}
}
