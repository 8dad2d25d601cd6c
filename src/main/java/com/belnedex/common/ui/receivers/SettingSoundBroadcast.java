/*
 * Fixes the action to a system settings refresh string; subclasses still implement
 * onReceive(Intent).
 */
package com.belnedex.common.ui.receivers;

public abstract class SettingSoundBroadcast extends BaseCompleteBroadcast{

	@Override
	protected String getAction() {
		return "setting.system.refresh";
	}
}
