/*
 * Declares one 8-bit VarTemp field at bit 0, converted between raw and display values by the
 * shared SuningTempConverter instance.
 */
package com.belnedex.fridge.suning.protocol.dbs;

import com.belnedex.common.protocol.StreamProtocol;
import com.belnedex.fridge.suning.converters.SuningTempConverter;

public class SetVarTmpProtocol extends StreamProtocol {

	@Override
	public void initDefines() {
		addDefine(0, 8, "VarTemp",SuningTempConverter.getInstance());
	}
	


}
