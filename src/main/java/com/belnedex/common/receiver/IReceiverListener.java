/*
 * Callback for received messages and for UI-update requests identified by event ID.
 */
package com.belnedex.common.receiver;

import com.belnedex.common.entities.UMDB;

public interface IReceiverListener {

	public abstract void OnReceive(Object source,UMDB msg);

	public abstract void OnUIUpdateRequest(int iEventID);
}
