/*
 * Declares one 8-bit ChillRoomClose field at bit 0, whose value passes through the reverse
 * converter held in a static field.
 */
package com.belnedex.fridge.suning.protocol.dbs;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class SwitchChillRoomProtocol extends StreamProtocol {
	static SuningValueReverseConverter valConverter = SuningValueReverseConverter.getInstance();
	@Override
	public void initDefines() {
		addDefine(0,8,"ChillRoomClose",valConverter);
	}
}
