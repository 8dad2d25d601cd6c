/*
 * Send layout for the second model. It matches KQD428LGASendProtocol but drops VarTemp at bit 72
 * and VarRoomClose at bit 99, and never calls addDefaultMsb(true).
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.protocol.SuningValueReverseConverter;

public class ZDR446WQGVLSendProtocol extends StreamProtocol {
		
	@Override
	public void initDefines() {

		KQD428LGATempConverter temConverter = KQD428LGATempConverter.getInstance();
		SuningValueReverseConverter valConverter = SuningValueReverseConverter.getInstance();
		
		addDefine(16, 8, "CommercialTest");
		addDefine(56, 8, "ChillTemp", temConverter);		
		addDefine(64, 8, "FreezeTemp", temConverter);
		// As on the other model, this is byte 11, which calcChksum overwrites with the board
		// temperature.
		addDefine(88, 8, "EnvTemp", temConverter);
		addDefine(96, 1, "ChillRoomClose");
		addDefine(97, 1, "FastFreeze");
		addDefine(98, 1, "Inteligence");
		addDefine(100, 1, "FastChill");
		addDefine(101, 1, "IceMake");
		addDefine(102, 1, "Fresh");
		addDefine(103, 1, "Disinfect");
		addDefine(104, 1, "ForceDefrosting");
		addDefine(105, 1, "LowEnergy", valConverter);
	}
}
