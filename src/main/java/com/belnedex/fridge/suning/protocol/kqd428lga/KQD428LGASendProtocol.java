/*
 * Maps the fields written into an outgoing frame: a byte at bit 16, four target temperatures
 * encoded with KQD428LGATempConverter, and 1-bit mode switches from bit 96. LowEnergy is the only
 * switch passed through SuningValueReverseConverter.
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class KQD428LGASendProtocol extends StreamProtocol {
		
	@Override
	public void initDefines() {

		KQD428LGATempConverter temConverter = KQD428LGATempConverter.getInstance();
		SuningValueReverseConverter valConverter = SuningValueReverseConverter.getInstance();				
		
		// Called before the defines below, so it comes ahead of every field in this layout.
		addDefaultMsb(true);
		// This is byte 2, which calcChksum replaces with 0xAA unless the value is 0xFC.
		addDefine(16, 8, "CommercialTest");		
		addDefine(56, 8, "ChillTemp", temConverter);		
		addDefine(64, 8, "FreezeTemp", temConverter);
		addDefine(72, 8, "VarTemp", temConverter);
		// This is byte 11, which calcChksum overwrites with the board's own temperature reading
		// before every send.
		addDefine(88, 8, "EnvTemp", temConverter);
		addDefine(96, 1, "ChillRoomClose");
		addDefine(97, 1, "FastFreeze");
		addDefine(98, 1, "Inteligence");
		addDefine(99, 1, "VarRoomClose");
		addDefine(100, 1, "FastChill");
		addDefine(101, 1, "IceMake");
		addDefine(102, 1, "Fresh");
		addDefine(103, 1, "Disinfect");
		addDefine(104, 1, "ForceDefrosting");
		addDefine(105, 1, "LowEnergy", valConverter);
	}
}
