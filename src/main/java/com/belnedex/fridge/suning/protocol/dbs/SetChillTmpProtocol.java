/*
 * Declares one 8-bit ChillTemp field at bit 0, converted between raw and display values by the
 * shared SuningTempConverter instance.
 */
package com.belnedex.fridge.suning.protocol.dbs;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.converters.SuningTempConverter;

public class SetChillTmpProtocol extends StreamProtocol {

	@Override
	public void initDefines() {
		addDefine(0, 8, "ChillTemp",SuningTempConverter.getInstance());
	}
	


}
