package com.belnedex.common.entities;

import com.belnedex.common.converter.IDisplayConverter;
import com.belnedex.common.utils.StringUtils;

/**
 * One named field of a frame or record: the UMDB key it fills and, optionally, the converter
 * between its raw value and the stored text. Without a converter the raw number is stored as is.
 */
public class EntityDefine {

	private String m_name;
	private IDisplayConverter m_converter;

	public EntityDefine(String cname) {
		this(cname, null);
	}

	public EntityDefine(String cname, IDisplayConverter c) {
		m_name = cname;
		m_converter = c;
	}

	public String getName() {
		return m_name;
	}

	/**
	 * Raw value to stored text.
	 */
	public String toDisplay(long value) {
		if (m_converter != null) {
			return m_converter.toDisplay(value);
		}
		return String.valueOf(value);
	}

	/**
	 * Stored text to raw value; empty text counts as 0 before conversion.
	 */
	public long toValue(String display) {
		if (m_converter != null) {
			return m_converter.toValue(display);
		}
		return StringUtils.parseLong(display);
	}
}
