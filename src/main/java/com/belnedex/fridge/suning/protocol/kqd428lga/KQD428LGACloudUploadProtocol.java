/*
 * Describes the cloud upload record as a run of fields placed one after another, each 8 bits wide
 * except the 16-bit total run time at the end. Temperatures go through the shared
 * SuningTempConverter, and the two room-close flags go through SuningValueReverseConverter. Both
 * converters are static, so every instance of this protocol uses the same pair.
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.converter.IDisplayConverter;
import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.converters.SuningTempConverter;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class KQD428LGACloudUploadProtocol extends StreamProtocol {

	static IDisplayConverter temperatureConverter = new SuningTempConverter();
	static SuningValueReverseConverter valConverter = SuningValueReverseConverter.getInstance();
	
	@Override
	public void initDefines() {
		// Fields start at offset 0 and follow each other in call order, so moving or adding a line
		// shifts every later field. The first 17 fields fill bytes 0 to 16.
		beginOrderDefine(0);
		addOrderDefine(8, "ChillSensorTemp", temperatureConverter);
		addOrderDefine(8, "VarSensorTemp", temperatureConverter);
		addOrderDefine(8, "FreezeSensorTemp", temperatureConverter);
		addOrderDefine(8, "EnvSensorTemp", temperatureConverter);
		addOrderDefine(8, "ChillHighTempAlarm");
		addOrderDefine(8, "VarHighTempAlarm");
		addOrderDefine(8, "FreezeHighTempAlarm");
		addOrderDefine(8, "ChillDoorOpen2MAlarm");
		addOrderDefine(8, "ChillDoorOpen5MAlarm");
		addOrderDefine(8, "FastFreeze");
		addOrderDefine(8, "LowEnergy");
		addOrderDefine(8, "Fresh");
		addOrderDefine(8, "Inteligence");
		addOrderDefine(8, "ChillRoomClose", valConverter);
		addOrderDefine(8, "VarRoomClose", valConverter);
		addOrderDefine(8, "Holiday");
		addOrderDefine(8, "ChildLock");
		// Leaves byte 17 unused, so ChillTemp lands at byte 18.
		skipBits(8);
		addOrderDefine(8, "ChillTemp", temperatureConverter);		
		addOrderDefine(8, "VarTemp", temperatureConverter);
		addOrderDefine(8, "FreezeTemp", temperatureConverter);
		addOrderDefine(8, "DisableAppControl");
		addOrderDefine(8, "FastChill");
		addOrderDefine(8, "VarDoorOpenAlarm");
		addOrderDefine(8, "FreezeDoorOpenAlarm");
		// Counting 17 bytes, one skipped byte and 6 more, the run time takes bytes 25 and 26, for
		// a 27-byte record.
		addOrderDefine(16, "TotalRunTime");
		endOrderDefine();
	}
}
