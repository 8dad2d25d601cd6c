/*
 * Base type for the JSON messages exchanged with the push socket server. Every message is a JSON
 * object whose "T" field holds the Type name. encode lets the subclass fill in its fields through
 * to() and then adds "T". decode reads "T" first and picks the subclass, which then reads its own
 * fields through from(). getMessage builds the outgoing handshake, heartbeat and
 * push-acknowledgement messages from the connection manager, token manager and settings. dispatch
 * is a no-op hook that received messages override to act on the server's reply.
 */
package com.mivaro.cloud.push.pushservice.jsonmsgprotocol;

import com.mivaro.cloud.push.pushservice.PushConnManager;
import com.mivaro.cloud.push.pushservice.PushSettings;
import com.mivaro.cloud.push.pushservice.TokenRequestManager;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply their type, their JSON fields and, for received messages, a dispatch action.
 */
public abstract class DeviceMessage {
	/**
	 * Log tag shared by all message subclasses.
	 */
	protected static final String TAG = "DeviceMessage";
	/**
	 * JSON key holding the message type name.
	 */
	protected static final String TYPE_KEY = "T";
	
	/**
	 * DeviceMessage Type
	 */
	public enum Type {
		/** Handshake request */
		HS,
		/** handshake response */
		HSR,
		/** Heartbeat request */
		HB,
		/** Heartbeat response*/
		HBR,
		/** Server Push*/
		P,
		/** Push response */
		PR
	}
	
	/**
	 * Whether a reply is expected; set by getMessage for outgoing messages.
	 */
	private boolean isNeedReply;

	/**
	 * Subclass fields are written first and "T" last. A subclass should not use "T" itself,
	 * because it would be overwritten here.
	 */
	public String encode() throws ProtocolException {
		// JSON errors are wrapped as ProtocolException, so callers catch only one exception type.
		try {
			// Builds the subclass's JSON fields.
			JSONObject json = to();
			// The enum constant name is the value sent, e.g. a heartbeat encodes as {"T":"HB"}.
			json.put(TYPE_KEY, getType().name());

			// Returns the finished JSON text.
			return json.toString();
		} catch (JSONException je) {
			// Wraps the JSON error as a protocol error.
			throw new ProtocolException(je);
		}
	}
	
	/**
	 * Example: {"T":"HSR","R":20} gives a HandshakeResponse whose result is 20. A missing "T" or
	 * malformed JSON raises a JSONException; a name that is not a Type raises an
	 * IllegalArgumentException from valueOf. Both are rethrown as ProtocolException.
	 */
	public static DeviceMessage decode(String message) throws ProtocolException {
		// Both failure kinds are caught below and rethrown with the raw message text.
		try {
			// Parses the whole message text as one JSON object.
			JSONObject jsonObj = new JSONObject(message);
			// Set by the switch below according to the type.
			DeviceMessage msg = null;
			// Reads the type name.
			String type = jsonObj.getString(TYPE_KEY);
			// valueOf is case-sensitive, so "hb" is rejected.
			Type msgType = Type.valueOf(type);
			// Picks the subclass for the decoded type.
			switch (msgType) {
			// Each type maps to exactly one subclass, created empty here and filled in by from()
			// below.
			case HS: msg = new HandshakeRequest(); break;
			case HSR: msg = new HandshakeResponse(); break;
			case HB: msg = new HeartbeatRequest(); break;
			case HBR: msg = new HeartbeatResponse(); break;
			case P: msg = new ServerPush(); break;
			case PR: msg = new PushResponse(); break;
			
			// Not reached while every Type constant has a case above.
			default: throw new ProtocolException("Unknown type " + type);
			}
			// The subclass reads its own fields, so a missing field fails here and becomes a
			// ProtocolException.
			msg.from(jsonObj);
			
			// Returns the filled-in message.
			return msg;
		} catch (JSONException je) {
			// Keeps the raw message in the error text for diagnosis.
			throw new ProtocolException("Exception occur,Message is " + message, je);
		} catch (IllegalArgumentException iae) {
			// Covers an unknown type name.
			throw new ProtocolException("Unknown type,Message is " + message, iae);
		}
	}
	
	/**
	 * Builds outgoing messages only; any type other than HS, HB or PR returns null.
	 */
	public static DeviceMessage getMessage(Type type, String ... params) {
		// Stays null for any type without a case below.
		DeviceMessage msg = null;
		
		// Chooses what to build by type.
		switch (type) {
		// Handshake case.
		case HS:
		    // Logs that a handshake is being sent.
		    LogUtil.i(TAG, "正在发送握手信息...");
			// The handshake carries the device id, the cached channel token (possibly null) and
			// the alarm timeout from settings.
			msg = new HandshakeRequest(PushConnManager.getInstance().getDeviceID(),
			                            							TokenRequestManager.getInstance().getChannelToken(),
			                            							PushSettings.getAlarmTimeout());
			// A handshake expects a reply.
			msg.setNeedReply(true);
			// Ends the handshake case.
			break;
		// Heartbeat case.
		case HB:
		    // Logs that a heartbeat is being sent.
		    LogUtil.i(TAG, "正在发送心跳信息...");
			// A heartbeat has no fields.
			msg = new HeartbeatRequest();
			// A heartbeat also expects a reply.
			msg.setNeedReply(true);
			// Ends the heartbeat case.
			break;
		// Push acknowledgement case.
		case PR:
		    // Logs that a push arrival is being acknowledged.
		    LogUtil.i(TAG, "收到push信息,正在对服务器进行到达回应...");
			// Needs at least three params, of which only the first three are used; with fewer,
			// this returns null.
			if (params.length > 2) {
				// Built from the device id plus the first three params, in order.
				msg = new PushResponse(PushConnManager.getInstance().getDeviceID(), 
																	params[0], params[1], params[2]);
				// An acknowledgement expects no reply.
				msg.setNeedReply(false);
			}
			
			// Ends the acknowledgement case.
			break;
		}
		
		// May be null, for an unsupported type or too few params.
		return msg;
	}
	
	/**
	 * Reports whether the message expects a reply.
	 */
	public boolean isNeedReply() {
		// False unless set to true.
		return isNeedReply;
	}

	/**
	 * Set by getMessage for each outgoing type.
	 */
	public void setNeedReply(boolean isNeedReply) {
		// Stores the flag.
		this.isNeedReply = isNeedReply;
	}

	/**
	 * Its name becomes the "T" value in encode.
	 */
	protected abstract Type getType();
	
	/**
	 * Reads the subclass's own fields from an already-parsed object.
	 */
	protected abstract void from(JSONObject jsonObj) throws JSONException;
	
	/**
	 * Returns the subclass's fields without "T".
	 */
	protected abstract JSONObject to() throws JSONException;
	
	/**
	 * Empty default, so messages with nothing to do on receipt need no override.
	 */
	public void dispatch() {}
}
