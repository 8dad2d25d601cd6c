package com.belnedex.fridge.suning.kqd428lga.receivers;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.push.PushCacheUtils;
import com.belnedex.common.push.PushInfoCache;
import com.belnedex.common.remotectrl.acceptdata.device116.PushData;
import com.mivaro.cloud.push.pushservice.PushCommandMessage;
import com.mivaro.cloud.push.pushservice.PushMessage;
import com.mivaro.cloud.push.pushservice.SNPushMessageReceiver;

/**
 * The app's side of the push service. A pushed message whose content is push data (the same
 * record as the remote-control link's 116: times and the data's place group key) goes into the
 * push cache and counts as a new message for the message centre; a notification message is also
 * shown in the notification bar by SNPushMessageReceiver.
 */
public class SuningPushMessageReceiver extends SNPushMessageReceiver {
	private final static String TAG = "SuningPushMsgReceiver";

	@Override
	public void onReceiveMessage(Context context, PushMessage message) {
		PushData push;
		try {
			push = JSON.parseObject(message.getContent(), PushData.class);
		} catch (Exception e) {
			Log.w(TAG, "not push data: " + message.getContent());
			return;
		}
		if (push == null || push.getData() == null) {
			return;
		}
		PushInfoCache cache = new PushInfoCache();
		cache.setEffectiveTime(push.getEffectiveTime());
		cache.setOverdueTime(push.getOverdueTime());
		cache.setOperateTime(push.getOperateTime());
		cache.setPlaceGroupKey(push.getData().getPlaceGroupKey());
		PushCacheUtils.getInstance().cachePushData(cache);
		PushCacheUtils.getInstance().saveMessageCenterCount();
	}

	@Override
	public void onCommandResult(Context context, PushCommandMessage result) {
		Log.d(TAG, "push " + result.getCommand() + ": " + result.getResultCode() + " " + result.getResultMsg());
	}
}
