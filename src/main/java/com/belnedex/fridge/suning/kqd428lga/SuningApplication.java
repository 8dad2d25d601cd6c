package com.belnedex.fridge.suning.kqd428lga;

import com.belnedex.common.config.FridgeConfig;
import com.belnedex.common.entities.UMDB;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.fridge.suning.SuningBaseApplication;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.protocol.FridgeDB;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The KQD428LGA launcher application: runs as the model that SuningFridgeConfig selects, in
 * single-APK mode, and turns the fridge's alarm and fault keys into warnings.
 */
public class SuningApplication extends SuningBaseApplication {

	private static final String SUNING_ENV = "REL";

	/**
	 * Alarm and fault keys that raise a warning when their value is "1", with their messages.
	 */
	private static final Object[][] WARN_KEYS = {
			{FridgeDB.ChillDoorOpen2MAlarm, R.string.warn_chill_door_open},
			{FridgeDB.ChillDoorOpen5MAlarm, R.string.warn_chill_door_open},
			{FridgeDB.VarDoorOpenAlarm, R.string.warn_var_door_open},
			{FridgeDB.FreezeDoorOpenAlarm, R.string.warn_freeze_door_open},
			{FridgeDB.ChillSensorErr, R.string.warn_sensor_err},
			{FridgeDB.Chill2SensorErr, R.string.warn_sensor_err},
			{FridgeDB.ChillEvaSensorErr, R.string.warn_sensor_err},
			{FridgeDB.VarSensorErr, R.string.warn_sensor_err},
			{FridgeDB.VarEvaSensorErr, R.string.warn_sensor_err},
			{FridgeDB.FreezeSensorErr, R.string.warn_sensor_err},
			{FridgeDB.FreezeDefrostingSensorErr, R.string.warn_sensor_err},
			{FridgeDB.EnvSensorErr, R.string.warn_sensor_err},
			{FridgeDB.ChillRoomFanErr, R.string.warn_fan_err},
			{FridgeDB.FreezeRoomFanErr, R.string.warn_fan_err},
			{FridgeDB.PadCommErr, R.string.warn_comm_err},
	};

	public static SuningApplication getInstance() {
		return (SuningApplication) UMApplication.getInstance();
	}

	@Override
	public FridgeConfig getFridgeConfig() {
		return SuningFridgeConfig.getFridgeConfig();
	}

	@Override
	public String getSuningENV() {
		return SUNING_ENV;
	}

	/**
	 * Rebuilds the warn list from the status.
	 *
	 * @return true when a warning is in the list that was not there before
	 */
	@Override
	public synchronized boolean updateWarnList(Object status) {
		UMDB db = (UMDB) status;
		Map<String, String> warns = new LinkedHashMap<String, String>();
		boolean added = false;
		for (Object[] warn : WARN_KEYS) {
			String key = (String) warn[0];
			if ("1".equals(db.getValue(key))) {
				added |= !hasWarn(key);
				warns.put(key, getString((Integer) warn[1]));
			}
		}
		clearWarn();
		for (Map.Entry<String, String> it : warns.entrySet()) {
			addWarn(it.getKey(), it.getValue());
		}
		return added;
	}
}
