/*
 * Lays out the kod231xga error upload as eight consecutive 8-bit fields from bit 0. The first
 * seven hold one sensor or communication error each, and the eighth is Reserved.
 */
package com.belnedex.fridge.suning.protocol.kod231xga;

import com.belnedex.common.protocol.StreamProtocol;

public class KOD231XGAErrorUploadProtocol extends StreamProtocol {

	@Override
	public void initDefines() {
		beginOrderDefine(0);
		addOrderDefine(8, "ChillSensorErr");
		addOrderDefine(8, "ChillEvaSensorErr");
		addOrderDefine(8, "VarSensorErr");
		addOrderDefine(8, "VarEvaSensorErr");
		addOrderDefine(8, "FreezeSensorErr");
		addOrderDefine(8, "EnvSensorErr");
		addOrderDefine(8, "PadCommErr");
		addOrderDefine(8, "Reserved");
		endOrderDefine();
	}
}
