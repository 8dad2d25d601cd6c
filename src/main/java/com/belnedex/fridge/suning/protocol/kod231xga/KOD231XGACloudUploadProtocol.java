/*
 * Lays out the record uploaded for the kod231xga model as consecutive 8-bit fields from bit 0. The
 * fields run in this order: four sensor temperatures, five alarm flags, mode and room-close
 * settings, three set temperatures and DisableAppControl. Temperatures pass through this class's
 * own SuningTempConverter, and the room-close flags through the shared reverse converter.
 */
package com.belnedex.fridge.suning.protocol.kod231xga;

import com.belnedex.common.converter.IDisplayConverter;
import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.converters.SuningTempConverter;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class KOD231XGACloudUploadProtocol extends StreamProtocol {

	/**
	 * Created with new rather than taken from SuningTempConverter.getInstance, so this class has
	 * its own converter instance.
	 */
	static IDisplayConverter temperatureConverter = new SuningTempConverter();
	static SuningValueReverseConverter valConverter = SuningValueReverseConverter.getInstance();
	
	@Override
	public void initDefines() {
		beginOrderDefine(0);
		addOrderDefine(8, "ChillSensorTemp",temperatureConverter);
		addOrderDefine(8, "VarSensorTemp",temperatureConverter);
		addOrderDefine(8, "FreezeSensorTemp",temperatureConverter);
		addOrderDefine(8, "EnvSensorTemp",temperatureConverter);
		addOrderDefine(8, "ChillHighTempAlarm");
		addOrderDefine(8, "VarHighTempAlarm");
		addOrderDefine(8, "FreezeHighTempAlarm");
		addOrderDefine(8, "ChillDoorOpen2MAlarm");
		addOrderDefine(8, "ChillDoorOpen5MAlarm");
		addOrderDefine(8, "FastFreeze");
		addOrderDefine(8, "LowEnergy");
		addOrderDefine(8, "Fresh");
		addOrderDefine(8, "Inteligence");
		addOrderDefine(8, "ChillRoomClose",valConverter);
		addOrderDefine(8, "VarRoomClose",valConverter);
		addOrderDefine(8, "Holiday");
		addOrderDefine(8, "ChildLock");
		// Bits 136 to 143 are skipped without a name, matching the Reserved byte in
		// TotalSettingProtocol, so ChillTemp starts at bit 144.
		skipBits(8);
		addOrderDefine(8, "ChillTemp",temperatureConverter);
		addOrderDefine(8, "VarTemp",temperatureConverter);
		addOrderDefine(8, "FreezeTemp",temperatureConverter);
		addOrderDefine(8, "DisableAppControl");
		// Closes the ordered sequence begun at bit 0 after DisableAppControl, which occupies bits
		// 168 to 175.
		endOrderDefine();
	}

}
