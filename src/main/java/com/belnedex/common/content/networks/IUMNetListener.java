/*
 * Receives a request's outcome: the response text, or an error message.
 */
package com.belnedex.common.content.networks;

public interface IUMNetListener {
	public void onSuccess(String response);
	public void onError(String error);
}
