package com.mivaro.cloud.push.pushservice.jsonmsgprotocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收到服务器推送后的到达回应：设备ID与消息的ID、应用ID、用户ID
 */
public class PushResponse extends DeviceMessage {
	private static final String PR_DEVICE_ID = "D";

	private String deviceId;
	private String messageId;
	private String appId;
	private String userId;

	public PushResponse() {
	}

	public PushResponse(String deviceId, String messageId, String appId, String userId) {
		this.deviceId = deviceId;
		this.messageId = messageId;
		this.appId = appId;
		this.userId = userId;
	}

	@Override
	protected Type getType() {
		return Type.PR;
	}

	@Override
	protected JSONObject to() throws JSONException {
		JSONObject json = new JSONObject();
		json.put(PR_DEVICE_ID, deviceId);
		json.put(ServerPush.P_MESSAGE_ID, messageId);
		json.put(ServerPush.P_APP_ID, appId);
		json.put(ServerPush.P_USER_ID, userId);
		return json;
	}

	@Override
	protected void from(JSONObject jsonObj) throws JSONException {
		deviceId = jsonObj.optString(PR_DEVICE_ID);
		messageId = jsonObj.optString(ServerPush.P_MESSAGE_ID);
		appId = jsonObj.optString(ServerPush.P_APP_ID);
		userId = jsonObj.optString(ServerPush.P_USER_ID);
	}

	@Override
	public String toString() {
		return "PushResponse [messageId=" + messageId + ", appId=" + appId + "]";
	}
}
