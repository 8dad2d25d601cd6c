/*
 * Maps the run-mode byte codes 0x01 to 0x05 to mode names. The code 0x06 (FastChill) is added only
 * when the configured fridge name is not kod231xga.
 */
package com.belnedex.fridge.suning.protocol.dbs;

import com.belnedex.common.protocol.FieldValueProtocol;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;

public class RunModeProtocol extends FieldValueProtocol {


	@Override
	public void initDefines() {
		addDefine((byte)0x01, "FastFreeze");
		addDefine((byte)0x02, "LowEnergy");
		addDefine((byte)0x03, "Inteligence");
		addDefine((byte)0x04, "Holiday");
		addDefine((byte)0x05, "Fresh");
		// The literal is on the left of equals, so a null fridge name does not throw; it counts as
		// not kod231xga, so FastChill is added.
		if(!"kod231xga".equals(SuningFridgeConfig.getFridgeConfig().getM_FridgeName())){
			addDefine((byte)0x06, "FastChill");
		}
	}

}
