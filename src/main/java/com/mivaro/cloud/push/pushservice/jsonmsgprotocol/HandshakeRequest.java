package com.mivaro.cloud.push.pushservice.jsonmsgprotocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接建立后发送的握手：设备ID、selectNode得到的token和心跳间隔（秒）
 */
public class HandshakeRequest extends DeviceMessage {
	private static final String HS_DEVICE_ID = "D";
	private static final String HS_TOKEN = "K";
	private static final String HS_ALARM_TIMEOUT = "AT";

	private String deviceId;
	private String token;
	private int alarmTimeout;

	public HandshakeRequest() {
	}

	public HandshakeRequest(String deviceId, String token, int alarmTimeout) {
		this.deviceId = deviceId;
		this.token = token;
		this.alarmTimeout = alarmTimeout;
	}

	@Override
	protected Type getType() {
		return Type.HS;
	}

	@Override
	protected JSONObject to() throws JSONException {
		JSONObject json = new JSONObject();
		json.put(HS_DEVICE_ID, deviceId);
		json.put(HS_TOKEN, token);
		json.put(HS_ALARM_TIMEOUT, alarmTimeout);
		return json;
	}

	@Override
	protected void from(JSONObject jsonObj) throws JSONException {
		deviceId = jsonObj.optString(HS_DEVICE_ID);
		token = jsonObj.optString(HS_TOKEN);
		alarmTimeout = jsonObj.optInt(HS_ALARM_TIMEOUT);
	}

	@Override
	public String toString() {
		return "HandshakeRequest [deviceId=" + deviceId + ", alarmTimeout=" + alarmTimeout + "]";
	}
}
