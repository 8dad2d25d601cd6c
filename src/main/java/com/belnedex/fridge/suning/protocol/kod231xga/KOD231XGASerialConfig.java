/*
 * Sets the kod231xga link parameters: 4800 baud, 8 data bits, one stop bit, a 400 ms cycle,
 * 20-byte reads, 11-byte writes and a 12000 ms communication timeout. The 11-byte write size
 * matches the send layout, whose last field ends in byte 9, with the checksum in byte 10.
 */
package com.belnedex.fridge.suning.protocol.kod231xga;

import com.belnedex.common.serials.SerialConfig;

public class KOD231XGASerialConfig extends SerialConfig {

	public KOD231XGASerialConfig(){
		m_bateRate = 4800;
		m_isParity = 2;
		m_stopBit = 1;
		m_bitWidth = 8;
		m_circleTime = 400;
		m_rwGapTime = 20;
		m_hostOrSlave = 0;
		m_rdsz = 20;
		m_wrsz = 11;
		m_commTimeout = 12000;
		m_multiframes = 0;
	}
}
