/*
 * Sets the port to 4800 baud, 8 data bits, no parity and 1 stop bit, with fixed 19-byte frames, a
 * 500 ms cycle and a 15-second communication timeout.
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.serials.SerialConfig;

public class KQD428LGASerialConfig extends SerialConfig {
	
	public KQD428LGASerialConfig()
	{
		m_bateRate = 4800;
		m_isParity = 0; // 无校验
		m_stopBit = 1;
		m_bitWidth = 8;		
		m_circleTime = 500; // 给主板的反馈时间（主动）
		m_rwGapTime = 100;
		m_hostOrSlave = 1;
		// parseFrame and calcChksum both rely on this 19-byte length for the checksum and trailer
		// positions.
		m_rdsz = 19; // 长度固定，不能用结束符
		m_wrsz = 19;
		m_commTimeout = 15 * 1000; // 15秒
		m_multiframes = 0;		
	}
}
