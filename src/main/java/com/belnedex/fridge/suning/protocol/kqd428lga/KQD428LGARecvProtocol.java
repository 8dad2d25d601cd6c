/*
 * Maps the fields of a received frame by bit position and width: six 8-bit temperatures from bit
 * 24 (byte 3) through bit 64 (byte 8), then 1-bit status, error and alarm flags from bit 89 to bit
 * 123. Temperatures are read back with KQD428LGATempConverter (2 and 80). The room-close flags go
 * through SuningValueReverseConverter.
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class KQD428LGARecvProtocol extends StreamProtocol {

	@Override
	public void initDefines() {
		
		KQD428LGATempConverter temConverter = KQD428LGATempConverter.getInstance();
		SuningValueReverseConverter valConverter = SuningValueReverseConverter.getInstance();
		
		addDefine(24, 8, "ChillSensorTemp", temConverter);
		addDefine(32, 8, "ChillEvaTemp", temConverter);
		addDefine(40, 8, "FreezeSensorTemp", temConverter);
		addDefine(48, 8, "VarSensorTemp", temConverter);
		addDefine(56, 8, "EnvSensorTemp", temConverter);
		addDefine(64, 8, "FreezeEvaTemp", temConverter);
		addDefine(89, 1, "CommercialTest");
		addDefine(93, 1, "ChillRoomDoorOpen");
		addDefine(94, 1, "VarRoomDoorOpen");
		addDefine(95, 1, "FreezeRoomDoorOpen");
		addDefine(96, 1, "ChillRoomClose", valConverter);
		addDefine(97, 1, "VarRoomClose", valConverter);
		addDefine(98, 1, "FreezeRoomClose", valConverter);
		addDefine(99, 1, "CompressorStatus");
		addDefine(100, 1, "ChillDefrosting");
		addDefine(101, 1, "FreezeDefrosting");		
		// Bits 104 to 119 are bytes 13 and 14. KQD428LGAProtocol.chkChksum zeroes those bytes
		// until 100 fault frames in a row, so these error flags read 0 until then.
		addDefine(104, 1, "VarSensorErr");
		addDefine(105, 1, "ChillSensorErr");
		addDefine(106, 1, "ChillEvaSensorErr");
		addDefine(107, 1, "FreezeDefrostingSensorErr");
		addDefine(108, 1, "EnvSensorErr");
		addDefine(109, 1, "Chill2SensorErr");
		addDefine(110, 1, "FreezeSensorErr");
		addDefine(118, 1, "ChillRoomFanErr");
		addDefine(116, 1, "FreezeRoomFanErr");
		// Bits 120 to 123 are in byte 15, which the alarm masking does not touch.
		addDefine(120, 1, "ChillDoorOpen2MAlarm");
		addDefine(121, 1, "VarDoorOpenAlarm");
		addDefine(122, 1, "FreezeDoorOpenAlarm");
		addDefine(123, 1, "ChillDoorOpen5MAlarm");
	}
}
