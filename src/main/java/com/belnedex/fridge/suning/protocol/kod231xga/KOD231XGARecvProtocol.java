/*
 * Maps a received kod231xga frame to named fields at fixed bit offsets. The frame holds completion
 * flags in bits 8 to 23, six 8-bit temperatures from bit 24, error and alarm flags, load statuses,
 * current modes, set temperatures, and two 4-bit values. Offsets are absolute, so gaps such as
 * bits 14 to 15, 80 to 82 and 104 to 107 are not read. Temperatures use KOD231XGATempConverter,
 * and the room-close flags use the reverse converter.
 */
package com.belnedex.fridge.suning.protocol.kod231xga;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class KOD231XGARecvProtocol extends StreamProtocol {

	@Override
	public void initDefines() {
		// Both converters come from getInstance, so every field below shares the same two
		// instances.
		KOD231XGATempConverter tc = KOD231XGATempConverter.getInstance();
		SuningValueReverseConverter rc = SuningValueReverseConverter.getInstance();
		addDefine(8, 1, "WiFiResetCmplt");
		addDefine(9, 1, "ForceRVFCmplt");
		addDefine(10, 1, "ForceFCmplt");
		addDefine(11, 1, "ForceVFCmplt");
		addDefine(12, 1, "ForceRFCmplt");
		addDefine(13, 1, "MainInitCmplt");
		addDefine(16, 1, "PadSetChanged");
		addDefine(17, 1, "WiFiSetChanged");
		addDefine(19, 1, "WiFiSetFunc");
		addDefine(20, 1, "WiFiSetTemp");
		addDefine(21, 1, "ShortTimeCmplt");
		addDefine(22, 1, "TestCmplt");
		addDefine(23, 1, "FastFreezeCmplt");
		// Bit 24 is byte 3, so the six temperatures fill bytes 3 to 8.
		addDefine(24, 8, "ChillSensorTemp",tc);
		addDefine(32, 8, "ChillEvaTemp",tc);
		addDefine(40, 8, "VarSensorTemp",tc);
		addDefine(48, 8, "VarEvaTemp",tc);
		addDefine(56, 8, "FreezeSensorTemp",tc);
		addDefine(64, 8, "EnvSensorTemp",tc);
		// Bits 72 to 79 form byte 9, one error flag per bit; KOD231XGAProtocol.chkChksum zeroes
		// this byte and byte 10 until they stay nonzero for 100 frames.
		addDefine(72, 1, "WiFiCommErr");
		addDefine(73, 1, "PadCommErr");
		addDefine(74, 1, "EnvSensorErr");
		addDefine(75, 1, "FreezeSensorErr");
		addDefine(76, 1, "VarEvaSensorErr");
		addDefine(77, 1, "VarSensorErr");
		addDefine(78, 1, "ChillEvaSensorErr");
		addDefine(79, 1, "ChillSensorErr");
		// Alarm flags sit in byte 10 (bits 83 to 87), the second byte masked by chkChksum.
		addDefine(83, 1, "ChillDoorOpen5MAlarm");
		addDefine(84, 1, "ChillDoorOpen2MAlarm");
		addDefine(85, 1, "FreezeHighTempAlarm");
		addDefine(86, 1, "VarHighTempAlarm");
		addDefine(87, 1, "ChillHighTempAlarm");
		addDefine(88, 1, "ChillRoomDoorOpen");
		addDefine(89, 1, "FanStatus");
		addDefine(90, 1, "ChillLightStatus");
		addDefine(91, 1, "FreshLightStatus");
		addDefine(92, 1, "Valve2Status");
		addDefine(93, 1, "Valve1Status");
		addDefine(94, 1, "HeaterStatus");
		addDefine(95, 1, "CompressorStatus");
		// Current modes and room-close flags fill bytes 12 and 13, at the same in-byte positions
		// as in the send layout, which is 80 bits lower.
		addDefine(96, 1, "ChillRoomClose",rc);
		addDefine(97, 1, "Test");
		addDefine(98, 1, "ShortTime");
		addDefine(99, 1, "Show");
		addDefine(100, 1, "Inteligence");
		addDefine(101, 1, "Fresh");
		addDefine(102, 1, "LowEnergy");
		addDefine(103, 1, "FastFreeze");
		addDefine(108, 1, "ChildLock");
		addDefine(109, 1, "Holiday");
		addDefine(110, 1, "Standby");
		addDefine(111, 1, "VarRoomClose",rc);
		// Set temperatures occupy bytes 14 to 16, which simulate in KOD231XGAProtocol copies to
		// bytes 14 to 16 of the frame it builds.
		addDefine(112, 8, "ChillTemp",tc);
		addDefine(120, 8, "VarTemp",tc);
		addDefine(128, 8, "FreezeTemp",tc);
		addDefine(136, 4, "WiFiSignalStrength");//WiFi信号强度
		addDefine(140, 4, "MainSoftVersion");//PCB版本信息
		// Bits 144 and 145 are in byte 18.
		addDefine(144, 1, "WiFiConnRounterErr");
		addDefine(145, 1, "WiFiConnMainErr");
	}
	
}
