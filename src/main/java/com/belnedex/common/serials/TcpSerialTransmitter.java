package com.belnedex.common.serials;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Serial line carried over TCP, as a serial-to-network bridge offers it: the bytes of the UART go
 * through a socket unchanged, so line settings are the bridge's business and init only connects.
 * The control service picks it when the setting "belnedex.board" holds the bridge's host:port.
 */
public class TcpSerialTransmitter implements ISerialTransmitter {
	private static final String TAG = "TcpSerialTransmitter";
	private static final int CONNECT_TIMEOUT = 3000;
	private static final int READ_TIMEOUT = 50;

	private final String m_host;
	private final int m_port;
	private Socket m_socket;
	private InputStream m_in;
	private OutputStream m_out;

	public TcpSerialTransmitter(String host, int port) {
		m_host = host;
		m_port = port;
	}

	/**
	 * "host:port" to a transmitter, or null when address is empty or malformed.
	 */
	public static TcpSerialTransmitter fromAddress(String address) {
		if (address == null || address.trim().length() == 0) {
			return null;
		}
		int colon = address.lastIndexOf(':');
		if (colon <= 0) {
			return null;
		}
		try {
			return new TcpSerialTransmitter(address.substring(0, colon).trim(),
					Integer.parseInt(address.substring(colon + 1).trim()));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	@Override
	public synchronized int init(int baudrate, int dataBits, int parity, int stopBit, int flow_control, boolean debug) {
		deinit();
		try {
			Socket socket = new Socket();
			socket.connect(new InetSocketAddress(m_host, m_port), CONNECT_TIMEOUT);
			socket.setSoTimeout(READ_TIMEOUT);
			socket.setTcpNoDelay(true);
			m_socket = socket;
			m_in = socket.getInputStream();
			m_out = socket.getOutputStream();
			Log.d(TAG, "connected " + m_host + ":" + m_port + " (" + baudrate + " " + dataBits + "/" + parity + "/" + stopBit + ")");
			return 0;
		} catch (IOException e) {
			Log.w(TAG, "connect " + m_host + ":" + m_port + " failed: " + e.getMessage());
			return -1;
		}
	}

	@Override
	public synchronized int deinit() {
		if (m_socket != null) {
			try {
				m_socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		m_socket = null;
		m_in = null;
		m_out = null;
		return 0;
	}

	/**
	 * Reads what has arrived, up to count bytes, waiting at most a moment; 0 when nothing came,
	 * -1 when the line is closed.
	 */
	@Override
	public int read(int[] buffer, int count) {
		InputStream in = m_in;
		if (in == null) {
			return -1;
		}
		byte[] bytes = new byte[count];
		try {
			int n = in.read(bytes, 0, count);
			if (n < 0) {
				return -1;
			}
			for (int i = 0; i < n; i++) {
				buffer[i] = bytes[i] & 0xFF;
			}
			return n;
		} catch (SocketTimeoutException e) {
			return 0;
		} catch (IOException e) {
			return -1;
		}
	}

	@Override
	public int write(int[] buffer, int count) {
		OutputStream out = m_out;
		if (out == null) {
			return -1;
		}
		byte[] bytes = new byte[count];
		for (int i = 0; i < count; i++) {
			bytes[i] = (byte) buffer[i];
		}
		try {
			out.write(bytes);
			out.flush();
			return count;
		} catch (IOException e) {
			return -1;
		}
	}
}
