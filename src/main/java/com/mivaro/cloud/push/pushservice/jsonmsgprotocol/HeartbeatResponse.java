/*
 * The server's reply to a heartbeat. It carries no fields beyond its "HBR" type, and dispatching
 * it only logs that the heartbeat arrived.
 */
package com.mivaro.cloud.push.pushservice.jsonmsgprotocol;

import com.mivaro.cloud.push.pushservice.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields of its own.
 */
public class HeartbeatResponse extends DeviceMessage {

	/**
	 * Empty object; encode adds "T".
	 */
	@Override
	protected JSONObject to() throws JSONException {
		// No fields of its own.
		return new JSONObject();
	}

	/**
	 * Encoded and decoded as "HBR".
	 */
	@Override
	protected Type getType() {
		// Returns the heartbeat-response type.
		return Type.HBR;
	}

	/**
	 * Nothing to read.
	 */
	@Override
	protected void from(JSONObject jsonObj) throws JSONException {
	}

	/**
	 * Dispatching only logs; it changes no connection state.
	 */
	@Override
	public void dispatch() {
		// The base dispatch does nothing.
		super.dispatch();
		// Logs that the server received the heartbeat.
		LogUtil.i(TAG, "服务器已经成功收到心跳包信息...");
		
	}

	/**
	 * Logs as the class name.
	 */
	@Override
	public String toString() {
		// Just the class name, since there are no fields.
		return HeartbeatResponse.class.getSimpleName();
	}
	
}
