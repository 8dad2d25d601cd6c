/*
 * An outgoing heartbeat with no fields; it encodes as {"T":"HB"}, and decoding one reads nothing
 * beyond the type.
 */
package com.mivaro.cloud.push.pushservice.jsonmsgprotocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields of its own.
 */
public class HeartbeatRequest extends DeviceMessage {
	/**
	 * No fields of its own.
	 */
	@Override
	protected JSONObject to() throws JSONException {
		// Empty object; encode adds "T".
		return new JSONObject();
	}

	/**
	 * Encoded and decoded as "HB".
	 */
	@Override
	protected Type getType() {
		// Returns the heartbeat type.
		return Type.HB;
	}

	/**
	 * Nothing to read.
	 */
	@Override
	protected void from(JSONObject jsonObj) throws JSONException {
	}

	/**
	 * Logs as the class name.
	 */
	@Override
	public String toString() {
		// Just the class name, since there are no fields.
		return HeartbeatRequest.class.getSimpleName();
	}
}
