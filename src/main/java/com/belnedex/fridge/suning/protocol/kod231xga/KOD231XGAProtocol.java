/*
 * Drives the kod231xga serial link. The constructor wires in the serial settings and the send and
 * receive field layouts. calcChksum finishes each outgoing frame with the header bytes, the
 * ambient NTC reading and an XOR checksum. parseFrame pulls a valid frame out of the receive
 * buffer, and chkChksum validates a received frame and masks its error bytes until they persist.
 * simulate fills a 20-byte frame from bytes of another frame, at most once per serial cycle.
 */
package com.belnedex.fridge.suning.protocol.kod231xga;

import com.belnedex.common.converter.BaseChkSum;
import com.belnedex.common.serials.SerialProtocol;
import com.belnedex.common.serials.comfifo;
import com.belnedex.common.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

public class KOD231XGAProtocol extends SerialProtocol{
	static Map<String,String> m_warnList = new HashMap<String, String>();
	long m_curTime = System.currentTimeMillis();
	long m_curNTCTime = System.currentTimeMillis();
	/**
	 * Read once at construction, so frames built before the first 3-second refresh still carry a
	 * reading.
	 */
	int  m_NTCValue = SystemUtils.readNTCValue(SystemUtils.ReadTemp());
	/**
	 * Counts the frames produced by simulate.
	 */
	long m_debugCount = 0;
	/**
	 * Counts consecutive checked frames whose byte 9 or byte 10 is nonzero.
	 */
	long m_errCount=0;
	public KOD231XGAProtocol(){
		m_serial = new KOD231XGASerialConfig();
		m_send = new KOD231XGASendProtocol();
		m_recv = new KOD231XGARecvProtocol();
	}
	@Override
	public int calcChksum(int frame[],int sz){
		// Re-reads the NTC sensor when more than 3000 ms have passed. A negative difference,
		// meaning the clock moved backwards, also forces a refresh, so the cached value cannot
		// stay frozen.
		if (System.currentTimeMillis() - m_curNTCTime > 3000
				|| System.currentTimeMillis() - m_curNTCTime < 0) {
			m_curNTCTime = System.currentTimeMillis();
			m_NTCValue = SystemUtils.readNTCValue(SystemUtils.ReadTemp());
		}
		
		frame[0] = 0xea;
		frame[1] = 0x11;
		frame[9] = m_NTCValue; //当前环境温度
		// XOR of bytes 0 to sz-2 is stored in the last byte; it must be computed after the header
		// and NTC bytes are written.
		frame[sz-1] = BaseChkSum.chksumXOR(frame,0,sz-1);
		return frame[sz-1];
	}
	@Override
	public int parseFrame(comfifo fifos,int frame[],int sz){
		int fifosz = fifos.getDataSize();
		int i;
		
		// Scans for the 0xea header. Once fewer than sz bytes remain from i, it returns 0 without
		// moving the buffer, so a partial frame can be completed by later data.
		for(i=0;i<fifosz;i++){
			if(i+sz>fifosz)return 0;
			if(fifos.get(i)==0xea){
				fifos.get(frame,i,sz);
				// Only a candidate whose XOR matches its last byte is consumed: the buffer moves
				// to i and sz bytes are read into frame.
				if(BaseChkSum.chksumXOR(frame,0,sz-1)==frame[sz-1]){
					fifos.seek(i);
					fifos.read(frame, sz);
					return sz;
				}
			}
		}
		// Reached only when the buffer is empty or sz is 1 or less, because otherwise the length
		// check above returns first.
		fifos.seek(i);
		return 0;
	}
	@Override
	public boolean chkChksum(int frame[],int sz){
		// A wrong XOR or a missing 0xea header each make the result false, but the error masking
		// below still runs on that frame.
		boolean res=true;
		if(BaseChkSum.chksumXOR(frame,0,sz-1)!=frame[sz-1])res=false;
		if(frame[0]!=0xea)res=false;
		
		// error bytes are cleared until they persist for 100 frames
		if (frame[9]== 0&& frame[10]== 0) {
			m_errCount = 0;
		} else {
			m_errCount++;
			// Example: if bytes 9 and 10 are nonzero for 99 frames in a row, they are zeroed each
			// time; on the 100th frame they pass through. A frame with both bytes 0 resets the
			// count.
			if (m_errCount<100) {		
				frame[9] = 0;
				frame[10] = 0;
			}
		}
		return res;
	}
	@Override
	public int simulate(int send[],int recv[]){
		// Produces a frame only after m_serial.getCircleTime() milliseconds, or when the clock
		// moves backwards; otherwise it returns 0.
		if(System.currentTimeMillis()-m_curTime>m_serial.getCircleTime()
				|| System.currentTimeMillis()-m_curTime<0 ){
			m_curTime = System.currentTimeMillis();
			m_debugCount++;
			send[0] = 0xea;
			send[12] = recv[2];
			send[13] = recv[3];
			send[14] = recv[6];
			send[15] = recv[7];
			send[16] = recv[8];
			// The checksum covers bytes 0 to 17 and goes in byte 18 of the 20 bytes the method
			// reports.
			send[18] = BaseChkSum.chksumXOR(send,0,18);
			return 20;
		}
		return 0;
	}
}
