package com.belnedex.common.serials;

/**
 * Byte FIFO between the serial reads and the frame parser, one byte per int. Positions given to
 * get/seek count from the oldest byte. When full, the oldest bytes are dropped to make room.
 */
public class comfifo {

	private final int[] m_buffer;
	private int m_head = 0;
	private int m_size = 0;

	public comfifo() {
		this(1024);
	}

	public comfifo(int capacity) {
		m_buffer = new int[capacity];
	}

	public synchronized int getDataSize() {
		return m_size;
	}

	/**
	 * Byte at position i, or -1 beyond the data.
	 */
	public synchronized int get(int i) {
		if (i < 0 || i >= m_size) {
			return -1;
		}
		return m_buffer[(m_head + i) % m_buffer.length];
	}

	/**
	 * Copies n bytes from position i into data[0..n) without removing them; returns the count
	 * copied.
	 */
	public synchronized int get(int[] data, int i, int n) {
		int count = Math.max(0, Math.min(n, m_size - i));
		for (int k = 0; k < count; k++) {
			data[k] = m_buffer[(m_head + i + k) % m_buffer.length];
		}
		return count;
	}

	/**
	 * Drops the n oldest bytes.
	 */
	public synchronized void seek(int n) {
		n = Math.max(0, Math.min(n, m_size));
		m_head = (m_head + n) % m_buffer.length;
		m_size -= n;
	}

	/**
	 * Moves the n oldest bytes into data[0..n); returns the count moved.
	 */
	public synchronized int read(int[] data, int n) {
		int count = get(data, 0, n);
		seek(count);
		return count;
	}

	/**
	 * Appends n bytes of data.
	 */
	public synchronized void write(int[] data, int n) {
		for (int k = 0; k < n; k++) {
			if (m_size == m_buffer.length) {
				seek(1);
			}
			m_buffer[(m_head + m_size) % m_buffer.length] = data[k] & 0xFF;
			m_size++;
		}
	}

	public synchronized void clear() {
		m_head = 0;
		m_size = 0;
	}
}
