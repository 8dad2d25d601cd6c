/*
 * Declares one 8-bit ChildLock field at bit 0, with no value converter.
 */
package com.belnedex.fridge.suning.protocol.dbs;

import com.belnedex.common.protocol.StreamProtocol;

public class SwitchChildLockProtocol extends StreamProtocol {

	@Override
	public void initDefines() {
		addDefine(0, 8, "ChildLock");
	}


}
