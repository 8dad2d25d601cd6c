/*
 * Converts between raw temperature bytes and display strings, using one lazily created instance
 * built with coefficients 2 and 80.
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.converter.BaseTempConverter;
import com.belnedex.common.converter.IDisplayConverter;
import com.belnedex.common.utils.StringUtils;

public class KQD428LGATempConverter extends BaseTempConverter implements IDisplayConverter {
	private static KQD428LGATempConverter m_instance;

	KQD428LGATempConverter(float a, float b) {
		super(a, b);
	}
	
	public static KQD428LGATempConverter getInstance() {
		if (m_instance == null) {
			// These match the 80 + 2 * t form KQD428LGAProtocol.calcChksum uses to encode the
			// ambient byte.
			m_instance = new KQD428LGATempConverter(2.0f, 80.0f);
		}
		
		return m_instance;
	}

	@Override
	public String toDisplay(long value) {
		// Returns the float from tempConvertReverse as text.
		return String.valueOf(tempConvertReverse(value));
	}

	@Override
	public long toValue(String str) {
		float ret = 0;
		
		try {
			// Input that cannot be parsed is logged and encoded as 0. The converted float is
			// truncated to a long.
			ret = tempConvert(StringUtils.parseFloat(str));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}

		return (long) ret;
	}

}
