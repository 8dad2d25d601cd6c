/*
 * The server's answer to a handshake, holding a single integer result code under "R". When
 * dispatched, code 20 marks the handshake as successful and clears the recorded failing socket
 * servers. Codes 40 and 41 drop the cached channel token, stop the connection and send a START
 * intent to PushService. Any other code changes nothing.
 */
package com.mivaro.cloud.push.pushservice.jsonmsgprotocol;

import android.content.Intent;

import com.mivaro.cloud.push.pushservice.PushConnManager;
import com.mivaro.cloud.push.pushservice.PushService;
import com.mivaro.cloud.push.pushservice.PushSettings;
import com.mivaro.cloud.push.pushservice.TokenRequestManager;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A decoded handshake reply whose dispatch acts on the result code.
 */
public class HandshakeResponse extends DeviceMessage {
	/**
	 * JSON key holding the handshake result code.
	 */
	private static final String HS_RESULT = "R";
	
	/** handshake result */
	private int result;

	/**
	 * Returns the result code.
	 */
	public int getResult() {
		// Zero until set.
		return result;
	}

	/**
	 * Sets the result code.
	 */
	public void setResult(int result) {
		// Stores the code as given.
		this.result = result;
	}
	

	/**
	 * Decoded from "HSR".
	 */
	@Override
	protected Type getType() {
		// Returns the handshake-response type.
		return Type.HSR;
	}
	
	/**
	 * Writes only "R"; encode adds "T".
	 */
	@Override
	protected JSONObject to() throws JSONException {
		// Empty object that receives the result code.
		JSONObject json = new JSONObject();
		// Stores the result under "R".
		json.put(HS_RESULT, result);
		// Returns the fields without the type.
		return json;
	}


	/**
	 * getInt fails when "R" is missing or not numeric, which decode turns into a
	 * ProtocolException.
	 */
	@Override
	protected void from(JSONObject jsonObj) throws JSONException {
		// Reads the result code.
		setResult(jsonObj.getInt(HS_RESULT));
	}

	/**
	 * Reacts to the server's handshake result.
	 */
	@Override
	public void dispatch() {
		// The base dispatch does nothing.
		super.dispatch();
		// Logs the server's result code.
		LogUtil.i(TAG, "收到握手的服务器回应用值:"+this.result);
		
		
		// The shared connection manager used in both branches.
		PushConnManager connManager = PushConnManager.getInstance();
	
		// 20 means success: the connection is marked as handshaken and past socket server failures
		// are forgotten.
		if(this.result == 20) {
			// Records the successful handshake on the connection manager.
			connManager.setHandshakeSuc(true);
			//握手成功，清除出错的socket服务器记录
			PushSettings.clearErrorSocketServer();
			
		}else if(this.result == 40  || this.result == 41){
			
			//清除token，关闭连接后重新启动服务
			TokenRequestManager.getInstance().setChannelToken(null);
			// The token is cleared first, then the connection is marked failed and stopped, so
			// that isChannelExist() reports no token when the service starts again.
			connManager.setHandshakeSuc(false);
			// Stops the current connection before the restart.
			connManager.stop();
			// An explicit intent to PushService with the START action.
			Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.START");
			// Aims the START intent at PushService.
			intent.setClass(connManager.getContext(), PushService.class);
            // A failed start is logged and not rethrown.
            try {
                // Starts the service again.
                connManager.getContext().startService(intent);
            } catch (Exception e) {
                // Logs the failed start.
                LogUtil.e(TAG, "HandshakeResponse.dispatch startService exception: "+e);
            }
		}
	}

	/**
	 * Shows the result code in logs.
	 */
	@Override
	public String toString() {
		// Result code in a readable form.
		return "HandshakeResponse [result=" + result + "]";
	}
	
}
