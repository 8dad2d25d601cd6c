/*
 * Maps named fields onto bit offsets of the outgoing kod231xga frame. The frame holds control
 * flags from bit 8, current modes in bytes 2 and 3, forcing and test commands in bytes 4 and 5,
 * the three set temperatures in bytes 6 to 8, and NTC_AD in byte 9. Mode and room-close bits sit
 * at the same in-byte positions as in the receive layout.
 */
package com.belnedex.fridge.suning.protocol.kod231xga;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class KOD231XGASendProtocol extends StreamProtocol {

	@Override
	public void initDefines() {
		KOD231XGATempConverter tc = KOD231XGATempConverter.getInstance();
		SuningValueReverseConverter rc = SuningValueReverseConverter.getInstance();
		// Set before any field is added; the receive layout does not call addDefaultMsb.
		addDefaultMsb(true);
		addDefine(8, 1, "NoKeyTimeout");
		addDefine(9, 1, "WiFiResetCmplt");
		addDefine(10, 1, "MainUpgrade");
		addDefine(11, 1, "PadUpgrade");
		addDefine(12, 1, "PadInitCmplt");
		addDefine(16, 1, "ChillRoomClose",rc);
		addDefine(17, 1, "Test");
		addDefine(18, 1, "ShortTime");
		addDefine(19, 1, "Show");
		addDefine(20, 1, "Inteligence");
		addDefine(21, 1, "Fresh");
		addDefine(22, 1, "LowEnergy");
		addDefine(23, 1, "FastFreeze");
		addDefine(28, 1, "ChildLock");
		addDefine(29, 1, "Holiday");
		addDefine(30, 1, "Standby");
		addDefine(31, 1, "VarRoomClose",rc);
		// Byte 4 holds the factory-test, link and forcing commands; byte 5 holds the individual
		// load tests.
		addDefine(32, 1, "FactoryTest");
		addDefine(33, 1, "EasyLink");
		addDefine(34, 1, "DisableEasyLink");
		addDefine(35, 1, "ForceResetWiFi");
		addDefine(36, 1, "ForceRVF");
		addDefine(37, 1, "ForceF");
		addDefine(38, 1, "ForceVF");
		addDefine(39, 1, "ForceRF");
		addDefine(40, 1, "TestMode");
		addDefine(41, 1, "TestFan");
		addDefine(42, 1, "TestChillLight");
		addDefine(43, 1, "TestFreshLight");
		addDefine(44, 1, "TestV2");
		addDefine(45, 1, "TestV1");
		addDefine(46, 1, "TestHeater");
		addDefine(47, 1, "TestCompressor");
		addDefine(48, 8, "ChillTemp",tc);
		addDefine(56, 8, "VarTemp",tc);
		addDefine(64, 8, "FreezeTemp",tc);
		// Byte 9, which calcChksum in KOD231XGAProtocol overwrites with the cached NTC reading
		// before computing the checksum.
		addDefine(72, 8, "NTC_AD");
	}
}
