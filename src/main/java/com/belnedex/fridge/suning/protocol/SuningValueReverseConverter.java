/*
 * Converts between a stored 0/1 flag and its display string by subtracting from 1 in both
 * directions. So 0 shows as "1", and "1" reads back as 0. One shared instance is created lazily by
 * getInstance.
 */
package com.belnedex.fridge.suning.protocol;

import com.belnedex.common.converter.BaseTempConverter;
import com.belnedex.common.converter.IDisplayConverter;
import com.belnedex.common.utils.StringUtils;

public class SuningValueReverseConverter extends BaseTempConverter implements IDisplayConverter{

	SuningValueReverseConverter(float ratio, float initDeviate) {
		super(ratio, initDeviate);
	}
	
	private static SuningValueReverseConverter m_instance;

	
	public static SuningValueReverseConverter getInstance(){
		if (m_instance==null){
			// Created on the first call only. The constructor is package-private, so outside code
			// goes through getInstance.
			m_instance = new SuningValueReverseConverter(1f,1);
		}
		return m_instance;
	}

	@Override
	public String toDisplay(long value) {
		
		// Other inputs are not rejected: 5 becomes "-4".
		return String.valueOf(1-value);
	}

	/*
	 *   0,1 reverse
	 */
	@Override
	public long toValue(String display) {
		return (1-StringUtils.parseInt(display));
	}

}
