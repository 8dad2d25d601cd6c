package com.belnedex.common.protocol;

import com.belnedex.common.entities.UMDB;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A one-byte enumeration: the byte's code picks one of the defined names. Decoding sets the
 * picked name to "1" and every other defined name to "0", so a code that matches none turns them
 * all off.
 */
public abstract class FieldValueProtocol implements IBaseProtocol {

	private Map<Byte, String> m_defines;

	public abstract void initDefines();

	private synchronized Map<Byte, String> getDefines() {
		if (m_defines == null) {
			m_defines = new LinkedHashMap<Byte, String>();
			initDefines();
		}
		return m_defines;
	}

	public void addDefine(byte code, String name) {
		m_defines.put(code, name);
	}

	@Override
	public UMDB toUMDB(byte[] buffer) {
		UMDB db = new UMDB();
		if (buffer == null || buffer.length < 1) {
			return db;
		}
		for (Map.Entry<Byte, String> it : getDefines().entrySet()) {
			db.setValue(it.getValue(), it.getKey() == buffer[0] ? "1" : "0");
		}
		return db;
	}
}
