/*
 * Contract for a receiver: set its listener, then start receiving with a context.
 */
package com.belnedex.common.receiver;

import android.content.Context;

public interface IUMReceiver {
	
	public abstract void setReceiverListener(IReceiverListener listener);
	
	public abstract void startReceive(Context context);

}
