/*
 * Frames the 19-byte serial link to the fridge main board. Outgoing frames get a fixed header and
 * trailer, byte 11 set from the board's own temperature reading, and an additive checksum.
 * Incoming bytes are scanned for a frame whose header, trailer and checksum all match. Received
 * alarm bytes are held back until 100 faulty frames in a row have arrived. The field layouts come
 * from KQD428LGASendProtocol and KQD428LGARecvProtocol, and the port settings from
 * KQD428LGASerialConfig.
 */
package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.converter.BaseChkSum;
import com.belnedex.common.serials.SerialProtocol;
import com.belnedex.common.serials.comfifo;
import com.belnedex.common.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

public class KQD428LGAProtocol extends SerialProtocol {

	static Map<String, String> m_warnList = new HashMap<String, String>();
	
	/**
	 * simulate compares against this time to pace itself; m_curNTCTime paces the temperature
	 * refresh in calcChksum.
	 */
	long m_curTime = System.currentTimeMillis();
	long m_curNTCTime = System.currentTimeMillis();
	int m_NTCValue;  
	
	long m_debugCount = 0;  //模拟板模拟正常帧数
	long m_errCount = 0;    //模拟板模拟故障帧数	
	
	public KQD428LGAProtocol() {
		// The first value comes from readNTCValue. Later refreshes in calcChksum use the 80 + 2 *
		// t form instead.
		m_NTCValue = SystemUtils.ReadTemp();		
		m_NTCValue = SystemUtils.readNTCValue(m_NTCValue);
		
		m_serial = new KQD428LGASerialConfig();
		m_send = new KQD428LGASendProtocol();
		m_recv = new KQD428LGARecvProtocol();
	}
	
	/**
	 * Here offset is the frame length. With 19 it sums bytes 2 to 15 (chksumSum(data, 2, 14), the
	 * same call simulate makes), writes the low byte to data[16], and sets 0xAA into bytes 17 and
	 * 18.
	 */
	@Override
	public int calcChksum(int[] data, int offset) {
		long diffTime = System.currentTimeMillis() - m_curNTCTime;
		
		// 3秒读取一次
		if (diffTime > 3000 || diffTime < 0) {
			m_curNTCTime = System.currentTimeMillis();
			m_NTCValue = SystemUtils.ReadTemp();
			
			// A reading of 150 is replaced by 25 before encoding.
			if (m_NTCValue == 150) {
				m_NTCValue = 25;
			}
			
			// Example: 25 becomes 80 + 50 = 130. These are the same coefficients
			// KQD428LGATempConverter uses.
			m_NTCValue = 80 + 2 * m_NTCValue;
		}
		
		
		data[0] = 0x55;
		data[1] = 0x55;
		// Any value other than 0xFC is overwritten, so the CommercialTest field at bit 16 can only
		// get through as 0xFC.
		if (data[2] != 0xFC)
			data[2] = 0xAA;
		
		// 设置NTC室温值 
		data[11] = m_NTCValue;		
		
		int calcChksum = BaseChkSum.chksumSum(data, 2, offset - 5) & 0xFF;
		data[offset - 3] = calcChksum;		
		data[offset - 2] = 0xAA;
		data[offset - 1] = 0xAA;

		return data[offset - 3];
	}

	@Override
	public int parseFrame(comfifo fifo, int[] parseData, int size) {

		int fifoSize = fifo.getDataSize();
		
		int i;
		for (i = 0; i < fifoSize; i++) {
			// When too few bytes remain, it returns 0 without seeking, so the bytes stay in the
			// fifo and are scanned again on the next call.
			if (i + size > fifoSize) {
				// 数据不够，需等待
				return 0;
			}
			if (fifo.get(i) == 0x55 && fifo.get(i + 1) == 0x55
					&& fifo.get(i + size - 1) == 0xAA && fifo.get(i + size - 2) == 0xAA) {

				fifo.get(parseData, i, size);

				// 检查checksum
				int chksum = BaseChkSum.chksumSum(parseData, 2,
						size - 5) & 0xFF;
				if (chksum != parseData[size - 3]) {
					continue;
				}
				
				// Seeks to the frame start, dropping any bytes before it, and then consumes the
				// frame itself.
				fifo.seek(i);
				fifo.read(parseData, size);
				return size;
			}
		}
		
		fifo.seek(i);
		return 0;
	}


	@Override
	public boolean chkChksum(int[] parseData, int size) {
		int n;
		int calcChksum;		
		/* 
		 * 校验数据收到的检验和与计算的检验和
		*/
		calcChksum = BaseChkSum.chksumSum(parseData, 2,
				size - 5) & 0xFF;
		
		// 连续故障帧少于100帧时清除告警字节
		if ((parseData[13] == 0x00 && parseData[14] == 0x00)) {
			m_errCount = 0;
		} else {
			++m_errCount;
			
			// Example: frames 1 to 99 of an unbroken fault run have bytes 13 and 14 cleared. From
			// frame 100 on, the raw alarm bits pass through. A single all-zero frame resets the
			// count.
			if (m_errCount < 100) {
				parseData[13] = 0x00;
				parseData[14] = 0x00;
			}
		}
		

		n = parseData[size - 3];
		if (n == calcChksum && parseData[0] == 0x55
				&& parseData[1] == 0x55 && parseData[size - 1] == 0xAA
				&& parseData[size - 2] == 0xAA) {
			return true;
		}		
		
		return false;
	}

	@Override
	public int simulate(int[] sendBuffer, int[] replyBuffer) {
		//symilate debug
		long diffTime = System.currentTimeMillis() - m_curTime;
		// Returns 0 unless the configured cycle time, 500 ms, has passed since the last simulated
		// frame.
		if (diffTime > m_serial.getCircleTime() || diffTime < 0) {
			m_curTime = System.currentTimeMillis();
		}else{
			return 0;
		}

		++m_debugCount;
		sendBuffer[0] = 0x55;
		sendBuffer[1] = 0x55;
		sendBuffer[2] = 0x5A;	//默认展示模式
		sendBuffer[17] = 0xAA;
		sendBuffer[18] = 0xAA;
		
		
		// Both alarm bytes are set to 0xFF, so after 100 simulated frames chkChksum stops clearing
		// them.
		sendBuffer[13] = 0xFF;		//ALARM
		sendBuffer[14] = 0xFF;
		sendBuffer[16] = BaseChkSum.chksumSum(sendBuffer, 2,
				14) & 0xFF;

		return 20;
	}

}
