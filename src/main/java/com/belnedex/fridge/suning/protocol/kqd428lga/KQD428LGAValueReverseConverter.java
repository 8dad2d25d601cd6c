/*
 * Flips a one-bit flag between its raw value and its display value with 1 - x, in both directions,
 * from a single lazily created instance.
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.converter.BaseTempConverter;
import com.belnedex.common.converter.IDisplayConverter;
import com.belnedex.common.utils.StringUtils;

public class KQD428LGAValueReverseConverter extends BaseTempConverter implements IDisplayConverter {
	private static KQD428LGAValueReverseConverter m_instance;

	KQD428LGAValueReverseConverter(float a, float b) {
		super(a, b);
	}
	
	public static KQD428LGAValueReverseConverter getInstance() {
		if (m_instance == null) {
			// toDisplay and toValue never read the 1.0 coefficients passed to the base class.
			m_instance = new KQD428LGAValueReverseConverter(1.0f, 1.0f);
		}
		
		return m_instance;
	}

	@Override
	public String toDisplay(long value) {
		// Example: 1 shows as "0" and 0 shows as "1". Any other value, such as 2, gives -1.
		return String.valueOf(1 - value);
	}

	@Override
	public long toValue(String str) {

		// Inverse of toDisplay: "0" becomes 1 and "1" becomes 0.
		return 1 - StringUtils.parseInt(str);
	}

}
