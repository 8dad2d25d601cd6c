package com.belnedex.common.protocol;

import com.belnedex.common.converter.IDisplayConverter;
import com.belnedex.common.entities.EntityDefine;
import com.belnedex.common.entities.UMDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Bit-field codec between a byte stream and UMDB keys. Subclasses list their fields in
 * initDefines(), either at absolute bit offsets (addDefine) or one after the other
 * (beginOrderDefine / addOrderDefine / skipBits / endOrderDefine).
 *
 * Bit offsets count across the whole stream, so offset 24 is byte 3. By default bit 0 of a byte is
 * its least significant bit and a field's low bit comes first; after addDefaultMsb(true) bit 0 is
 * the most significant bit and a field's high bit comes first. Either way a byte-aligned 8-bit
 * field is the plain byte.
 */
public abstract class StreamProtocol implements IBaseProtocol {

	/**
	 * One field: where it sits and which key it fills.
	 */
	static class FieldDefine {
		int m_bitOffset;
		int m_bits;
		boolean m_msb;
		EntityDefine m_define;

		FieldDefine(int bitOffset, int bits, boolean msb, EntityDefine define) {
			m_bitOffset = bitOffset;
			m_bits = bits;
			m_msb = msb;
			m_define = define;
		}
	}

	private List<FieldDefine> m_defines;
	private boolean m_defaultMsb = false;
	private int m_orderOffset = 0;

	public StreamProtocol() {
	}

	public abstract void initDefines();

	private synchronized List<FieldDefine> getDefines() {
		if (m_defines == null) {
			m_defines = new ArrayList<FieldDefine>();
			initDefines();
		}
		return m_defines;
	}

	public void addDefaultMsb(boolean msb) {
		m_defaultMsb = msb;
	}

	public void addDefine(int bitOffset, int bits, String name) {
		addDefine(bitOffset, bits, name, null);
	}

	public void addDefine(int bitOffset, int bits, String name, IDisplayConverter converter) {
		m_defines.add(new FieldDefine(bitOffset, bits, m_defaultMsb, new EntityDefine(name, converter)));
	}

	public void beginOrderDefine(int bitOffset) {
		m_orderOffset = bitOffset;
	}

	public void addOrderDefine(int bits, String name) {
		addOrderDefine(bits, name, null);
	}

	public void addOrderDefine(int bits, String name, IDisplayConverter converter) {
		addDefine(m_orderOffset, bits, name, converter);
		m_orderOffset += bits;
	}

	public void skipBits(int bits) {
		m_orderOffset += bits;
	}

	/**
	 * Ends a run of ordered fields; the record is as long as the buffer its user gives.
	 */
	public void endOrderDefine() {
		m_orderOffset = 0;
	}

	/**
	 * Decodes every field that lies inside buffer.
	 */
	@Override
	public UMDB toUMDB(byte[] buffer) {
		UMDB db = new UMDB();
		if (buffer == null) {
			return db;
		}
		for (FieldDefine field : getDefines()) {
			if (field.m_bitOffset + field.m_bits > buffer.length * 8) {
				continue;
			}
			long value = 0;
			for (int i = 0; i < field.m_bits; i++) {
				int bit = getBit(buffer, field.m_bitOffset + i, field.m_msb);
				if (field.m_msb) {
					value = (value << 1) | bit;
				} else {
					value |= ((long) bit) << i;
				}
			}
			db.setValue(field.m_define.getName(), field.m_define.toDisplay(value));
		}
		return db;
	}

	/**
	 * Encodes every field from db into buffer, which must be long enough; a key absent from db is
	 * encoded from "" like the value getValue gives for it. Bits no field covers are left alone.
	 */
	public void toBuffer(UMDB db, byte[] buffer) {
		for (FieldDefine field : getDefines()) {
			if (field.m_bitOffset + field.m_bits > buffer.length * 8) {
				continue;
			}
			long value = field.m_define.toValue(db.getValue(field.m_define.getName()));
			for (int i = 0; i < field.m_bits; i++) {
				int bit;
				if (field.m_msb) {
					bit = (int) ((value >> (field.m_bits - 1 - i)) & 1);
				} else {
					bit = (int) ((value >> i) & 1);
				}
				setBit(buffer, field.m_bitOffset + i, field.m_msb, bit);
			}
		}
	}

	private static int getBit(byte[] buffer, int bitOffset, boolean msb) {
		int mask = msb ? (0x80 >> (bitOffset % 8)) : (1 << (bitOffset % 8));
		return (buffer[bitOffset / 8] & mask) != 0 ? 1 : 0;
	}

	private static void setBit(byte[] buffer, int bitOffset, boolean msb, int bit) {
		int mask = msb ? (0x80 >> (bitOffset % 8)) : (1 << (bitOffset % 8));
		if (bit != 0) {
			buffer[bitOffset / 8] |= mask;
		} else {
			buffer[bitOffset / 8] &= ~mask;
		}
	}
}
