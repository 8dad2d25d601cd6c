package com.belnedex.fridge.suning.kqd428lga.sender;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belnedex.common.entities.UMDB;
import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.common.remotectrl.RemoteCtrlService;
import com.belnedex.common.remotectrl.utils.UMRemoteControlConstant;
import com.belnedex.common.sender.IUMSender;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.SuningBaseFridgeConfig;

import java.util.ArrayList;

/**
 * Uploads the fridge status to the cloud through the remote-control link: the model config's
 * state and error upload protocols encode the status into records of the configured lengths,
 * which go to RemoteCtrlService as the srcode and arcode of its device report (101).
 */
public class SuningCloudSender implements IUMSender {
	private final static String TAG = "SuningCloudSender";

	/**
	 * Starts the remote-control link that carries the uploads.
	 */
	@Override
	public void start() {
		Context context = UMApplication.getInstance();
		context.startService(new Intent(context, RemoteCtrlService.class));
	}

	@Override
	public void send(Context context, UMDB umdb) {
		SuningBaseFridgeConfig config = SuningFridgeConfig.getFridgeConfig();
		ArrayList<Integer> srcode = encode(config.getM_clsStateUploadProtocol(), umdb, config.getM_uploadMsgLength());
		ArrayList<Integer> arcode = encode(config.getM_clsErrUploadProtocol(), umdb, config.getM_errMsgLength());
		if (srcode == null || arcode == null) {
			return;
		}
		Intent intent = new Intent(UMRemoteControlConstant.BROADCAST_ACTION_BELNEDEX_LOCAL_TO_SERVICE);
		intent.putIntegerArrayListExtra(UMRemoteControlConstant.BROADCAST_DATA_BELNEDEX_LOCAL_TO_SERVICE_ARCODE_ARRAY_INTEGER, arcode);
		intent.putIntegerArrayListExtra(UMRemoteControlConstant.BROADCAST_DATA_BELNEDEX_LOCAL_TO_SERVICE_SRCODE_ARRAY_INTEGER, srcode);
		context.sendBroadcast(intent);
	}

	private ArrayList<Integer> encode(Class<? extends StreamProtocol> cls, UMDB umdb, int length) {
		if (cls == null) {
			return null;
		}
		byte[] record = new byte[length];
		try {
			cls.newInstance().toBuffer(umdb, record);
		} catch (InstantiationException | IllegalAccessException e) {
			Log.e(TAG, "upload protocol " + cls.getName(), e);
			return null;
		}
		ArrayList<Integer> list = new ArrayList<Integer>(length);
		for (byte b : record) {
			list.add(b & 0xFF);
		}
		return list;
	}
}
