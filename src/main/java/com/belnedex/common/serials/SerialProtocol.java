package com.belnedex.common.serials;

import com.belnedex.common.protocol.StreamProtocol;

/**
 * One board's serial link: its line settings (m_serial), the codec of the frames sent (m_send)
 * and received (m_recv), and the framing the subclass implements. In simulate mode no port is
 * opened and simulate() plays the board.
 */
public abstract class SerialProtocol {

	protected SerialConfig m_serial;
	protected StreamProtocol m_send;
	protected StreamProtocol m_recv;

	private boolean m_simulate = false;

	/**
	 * Fills header, checksum and tail of the outgoing frame of size bytes; returns the checksum.
	 */
	public abstract int calcChksum(int[] data, int size);

	/**
	 * Looks for one whole frame of size bytes at the head of fifo; on success moves it into
	 * parseData and returns size, else returns 0.
	 */
	public abstract int parseFrame(comfifo fifo, int[] parseData, int size);

	/**
	 * Checks a parsed frame; may also clear bytes the link should not pass on yet.
	 */
	public abstract boolean chkChksum(int[] parseData, int size);

	/**
	 * Plays the board: writes one frame the board would send into boardFrame, from the frame
	 * padFrame the pad sent; returns the bytes written, or 0 when no frame is due yet.
	 */
	public abstract int simulate(int[] boardFrame, int[] padFrame);

	public boolean isSimulate() {
		return m_simulate;
	}

	public void setSimulate(boolean simulate) {
		m_simulate = simulate;
	}

	public SerialConfig getSerialConfig() {
		return m_serial;
	}

	public StreamProtocol getSendProtocol() {
		return m_send;
	}

	public StreamProtocol getRecvProtocol() {
		return m_recv;
	}
}
