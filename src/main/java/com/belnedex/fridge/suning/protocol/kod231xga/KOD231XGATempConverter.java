/*
 * Converts kod231xga raw temperature values to and from display strings through the base
 * converter, built with the factors 0.5 and -50. One instance is created on first use and shared
 * by every caller of getInstance.
 */
package com.belnedex.fridge.suning.protocol.kod231xga;

import com.belnedex.common.converter.BaseTempConverter;
import com.belnedex.common.converter.IDisplayConverter;
import com.belnedex.common.utils.StringUtils;

public class KOD231XGATempConverter extends BaseTempConverter implements
		IDisplayConverter {
	private static KOD231XGATempConverter m_instance;
	/**
	 * Package-private, so code outside this package obtains the converter only through
	 * getInstance.
	 */
	KOD231XGATempConverter(float k, float b) {
		super(k, b);
	}

	public static KOD231XGATempConverter getInstance() {

		if (m_instance == null) {
			m_instance = new KOD231XGATempConverter(0.5F, -50.0F);
		}
		return m_instance;
	}

	@Override
	public String toDisplay(long value) {
		return String.valueOf(super.tempConvert(value));
	}

	@Override
	public long toValue(String data) {
		// If parsing throws NumberFormatException, the stack trace is printed and 0 is returned.
		// Otherwise the converted float is truncated toward zero by the cast.
		long rst = 0;
		try {
			float tmp = StringUtils.parseFloat(data);
			tmp = super.tempConvertReverse(tmp);
			rst = (long) tmp;
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return rst;
	}
}
