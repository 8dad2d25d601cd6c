package com.belnedex.common.serials;

/**
 * Line and timing settings of one serial link; each board's subclass fills the fields in its
 * constructor.
 */
public class SerialConfig {
	/**
	 * Baud rate.
	 */
	protected int m_bateRate = 9600;
	/**
	 * Parity as the transmitter takes it (0 none).
	 */
	protected int m_isParity = 0;
	protected int m_stopBit = 1;
	protected int m_bitWidth = 8;
	/**
	 * Milliseconds between two frames sent to the board.
	 */
	protected int m_circleTime = 500;
	/**
	 * Milliseconds between writing a frame and reading the reply.
	 */
	protected int m_rwGapTime = 100;
	/**
	 * 1: the pad starts each exchange; 0: the board does.
	 */
	protected int m_hostOrSlave = 1;
	/**
	 * Frame lengths read and written.
	 */
	protected int m_rdsz = 0;
	protected int m_wrsz = 0;
	/**
	 * Milliseconds without a valid frame after which the link counts as broken.
	 */
	protected int m_commTimeout = 15000;
	protected int m_multiframes = 0;

	public int getBateRate() {
		return m_bateRate;
	}

	public int getParity() {
		return m_isParity;
	}

	public int getStopBit() {
		return m_stopBit;
	}

	public int getBitWidth() {
		return m_bitWidth;
	}

	public int getCircleTime() {
		return m_circleTime;
	}

	public int getRwGapTime() {
		return m_rwGapTime;
	}

	public int getRdsz() {
		return m_rdsz;
	}

	public int getWrsz() {
		return m_wrsz;
	}

	public int getCommTimeout() {
		return m_commTimeout;
	}
}
