/*
 * Describes the error upload record as ten 8-bit error flags packed back to back from offset 0,
 * with no converters.
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.protocol.StreamProtocol;

public class KQD428LGAErrorUploadProtocol extends StreamProtocol {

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
		addOrderDefine(8, "FreezeDefrostingSensorErr");
		addOrderDefine(8, "ChillRoomFanErr");
		addOrderDefine(8, "FreezeRoomFanErr");
		endOrderDefine();
	}

}
