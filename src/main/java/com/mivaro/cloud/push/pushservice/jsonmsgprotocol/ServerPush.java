package com.mivaro.cloud.push.pushservice.jsonmsgprotocol;

import android.content.Context;
import android.content.Intent;

import com.mivaro.cloud.push.pushservice.PushConnManager;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器推送的消息。dispatch把消息以action.MESSAGE广播给应用（PushMessageHandler读取的字段），
 * 并向服务器回应PR；同一消息ID重复到达时只回应，不再广播
 */
public class ServerPush extends DeviceMessage {
	static final String P_MESSAGE_ID = "I";
	static final String P_APP_ID = "A";
	static final String P_USER_ID = "U";
	private static final String P_MESSAGE = "M";

	private String messageId;
	private String appId;
	private String userId;
	/** 消息体，JSON格式见PushMessageHandler.parseMsgBody */
	private String message;

	@Override
	protected Type getType() {
		return Type.P;
	}

	@Override
	protected JSONObject to() throws JSONException {
		JSONObject json = new JSONObject();
		json.put(P_MESSAGE_ID, messageId);
		json.put(P_APP_ID, appId);
		json.put(P_USER_ID, userId);
		json.put(P_MESSAGE, message);
		return json;
	}

	@Override
	protected void from(JSONObject jsonObj) throws JSONException {
		messageId = jsonObj.getString(P_MESSAGE_ID);
		appId = jsonObj.optString(P_APP_ID);
		userId = jsonObj.optString(P_USER_ID);
		message = jsonObj.optString(P_MESSAGE);
	}

	@Override
	public void dispatch() {
		super.dispatch();
		PushConnManager connManager = PushConnManager.getInstance();
		if (!connManager.isMsgIdExist(messageId)) {
			Context context = connManager.getContext();
			Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.MESSAGE");
			intent.setPackage(context.getPackageName());
			intent.putExtra("push_channel", "SUNING");
			intent.putExtra("messageId", messageId);
			intent.putExtra("app_id", appId);
			intent.putExtra("user_id", userId);
			intent.putExtra("message", message);
			context.sendBroadcast(intent);
			LogUtil.i(TAG, "推送消息已发给应用: " + messageId);
		} else {
			LogUtil.i(TAG, "重复的推送消息: " + messageId);
		}
		DeviceMessage response = DeviceMessage.getMessage(Type.PR, messageId, appId, userId);
		connManager.sendMsg(response);
	}

	@Override
	public String toString() {
		return "ServerPush [messageId=" + messageId + ", appId=" + appId + "]";
	}
}
