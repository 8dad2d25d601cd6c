/*
 * Declares one stream field, ResetTotalRunTime, 8 bits wide and starting at bit 0.
 */
package com.belnedex.fridge.suning.protocol.dbs;

import com.belnedex.common.protocol.StreamProtocol;

public class ResetTotalRunTimeProtocol extends StreamProtocol {


	@Override
	public void initDefines() {
		addDefine(0, 8, "ResetTotalRunTime");
	}
}
