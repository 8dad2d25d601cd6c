/*
 * Lays out the full settings record as consecutive 8-bit fields from bit 0 in the order they are
 * added, so each field's offset depends on every field added before it. The room-close flags use
 * the reverse converter and the three set temperatures use the Suning temperature converter. The
 * last two fields are added only when the configured fridge is not kod231xga.
 */
package com.belnedex.fridge.suning.protocol.dbs;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.converters.SuningTempConverter;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class TotalSettingProtocol extends StreamProtocol {
static SuningValueReverseConverter valConverter = SuningValueReverseConverter.getInstance();

	@Override
	public void initDefines() {
		beginOrderDefine(0);
		addOrderDefine(8, "FastFreeze");
		addOrderDefine(8, "LowEnergy");
		addOrderDefine(8, "Fresh");
		addOrderDefine(8, "Inteligence");
		addOrderDefine(8, "ChillRoomClose",valConverter);
		addOrderDefine(8, "VarRoomClose", valConverter);
		addOrderDefine(8, "Holiday");
		addOrderDefine(8, "ChildLock");
		// Reserved still takes a byte, so that ChillTemp starts at bit 72: nine 8-bit fields come
		// before it.
		addOrderDefine(8, "Reserved");
		addOrderDefine(8, "ChillTemp",SuningTempConverter.getInstance());
		addOrderDefine(8, "VarTemp",SuningTempConverter.getInstance());
		addOrderDefine(8, "FreezeTemp",SuningTempConverter.getInstance());
		if(!"kod231xga".equals(SuningFridgeConfig.getFridgeConfig().getM_FridgeName())){
			addOrderDefine(8, "FastChill");
			addOrderDefine(8, "ResetTotalRunTime");
		}
	}
}
