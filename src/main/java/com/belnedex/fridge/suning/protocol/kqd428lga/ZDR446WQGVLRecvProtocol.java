/*
 * Receive layout for a second model that reuses the KQD428LGA converters. It matches
 * KQD428LGARecvProtocol, except that there is no variable-room temperature at bit 48, no
 * VarRoomClose at bit 97 and no VarSensorErr at bit 104.
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class ZDR446WQGVLRecvProtocol extends StreamProtocol {

	@Override
	public void initDefines() {
		
		KQD428LGATempConverter temConverter = KQD428LGATempConverter.getInstance();
		SuningValueReverseConverter valConverter = SuningValueReverseConverter.getInstance();
		
		addDefine(24, 8, "ChillSensorTemp", temConverter);
		addDefine(32, 8, "ChillEvaTemp", temConverter);
		addDefine(40, 8, "FreezeSensorTemp", temConverter);
		// Bits 48 to 55 are skipped here, so EnvSensorTemp keeps the same byte 7 as on the other
		// model.
		addDefine(56, 8, "EnvSensorTemp", temConverter);
		addDefine(64, 8, "FreezeEvaTemp", temConverter);
		addDefine(89, 1, "CommercialTest");
		addDefine(93, 1, "ChillRoomDoorOpen");
		addDefine(94, 1, "VarRoomDoorOpen");
		addDefine(95, 1, "FreezeRoomDoorOpen");
		addDefine(96, 1, "ChillRoomClose", valConverter); // 这里没有VarRoomClose
		addDefine(98, 1, "FreezeRoomClose", valConverter);
		addDefine(99, 1, "CompressorStatus");
		addDefine(100, 1, "ChillDefrosting");
		addDefine(101, 1, "FreezeDefrosting");
		// This error bit and the ones below lie in bytes 13 and 14, so the alarm masking in
		// chkChksum applies to them as well.
		addDefine(105, 1, "ChillSensorErr");
		addDefine(106, 1, "ChillEvaSensorErr");
		addDefine(107, 1, "FreezeDefrostingSensorErr");
		addDefine(108, 1, "EnvSensorErr");
		addDefine(109, 1, "Chill2SensorErr");
		addDefine(110, 1, "FreezeSensorErr");
		addDefine(118, 1, "ChillRoomFanErr");
		addDefine(116, 1, "FreezeRoomFanErr");
		addDefine(120, 1, "ChillDoorOpen2MAlarm"); 
		addDefine(121, 1, "VarDoorOpenAlarm");
		addDefine(122, 1, "FreezeDoorOpenAlarm");
		addDefine(123, 1, "ChillDoorOpen5MAlarm");
	}
}
