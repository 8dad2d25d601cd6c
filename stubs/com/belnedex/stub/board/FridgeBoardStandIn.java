/*
 * Stand-in for the fridge's main board (KQD428LGA), a device that cannot be had here. It is
 * reached the way the app reaches a board behind a serial-to-TCP bridge: a TCP port that carries
 * the UART's bytes. It answers every frame the pad sends with a status frame, both laid out as the
 * app's protocol classes define them (KQD428LGASendProtocol / KQD428LGARecvProtocol,
 * KQD428LGAProtocol's framing). Point the app at it with -Dbelnedex.board=<getAddress()>.
 * README.md, "Stand-ins", tells how to run it on its own.
 */
package com.belnedex.stub.board;

import com.belnedex.stub.net.LoopbackServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The board. Frames are 19 bytes both ways: 55 55, a marker byte (AA; FC = commercial test from
 * the pad), payload, the sum of bytes 2..15 in byte 16, then AA AA. Temperatures are sent as
 * T*2+80.
 * <ul>
 * <li>Pad to board: set-points chill, freeze, var in bytes 7, 8, 9, ambient in byte 11; byte 12
 * from its top bit: chill room closed, fast freeze, intelligence, var room closed, fast chill,
 * ice making, fresh, disinfect; byte 13: forced defrosting, then low energy (sent inverted).</li>
 * <li>Board to pad: chill, chill evaporator, freeze, var, ambient, freeze evaporator temperatures
 * in bytes 3 to 8; byte 11 from its bit 0: bit 1 commercial test, bits 5, 6, 7 chill, var, freeze
 * door open; byte 12: bits 0, 1, 2 chill, var, freeze room closed (inverted: 0 = closed), bit 3
 * compressor; bytes 13 and 14 sensor and fan faults, byte 15 door alarms (none here).</li>
 * </ul>
 * The sensor readings and doors are whatever setSensorTemp / setDoorOpen last set (they start at
 * the model's default set-points, doors closed); a frame with a wrong checksum or framing gets no
 * answer.
 */
public class FridgeBoardStandIn {

	private static final int FRAME_SIZE = 19;

	public enum Room {CHILL, VAR, FREEZE, ENV}

	private final int m_port;
	private final LoopbackServer m_server = new LoopbackServer("FridgeBoardStandIn", client -> {
		client.setTcpNoDelay(true);
		exchange(client.getInputStream(), client.getOutputStream());
	});

	// what the board measures
	private float m_chillTemp = 5, m_varTemp = -8, m_freezeTemp = -18, m_envTemp = 25;
	private boolean m_chillDoor, m_varDoor, m_freezeDoor;

	// what the pad asked for, from its last valid frame
	private int[] m_lastPadFrame;
	private int m_framesReceived;
	private int m_framesRejected;

	/**
	 * @param port the port to listen on, 0 for any free one (see getAddress)
	 */
	public FridgeBoardStandIn(int port) {
		m_port = port;
	}

	public synchronized FridgeBoardStandIn start() throws IOException {
		m_server.start(m_port, 1);
		return this;
	}

	public void stop() {
		m_server.stop();
	}

	/**
	 * host:port, the value of the app's setting belnedex.board.
	 */
	public String getAddress() {
		return "127.0.0.1:" + m_server.getPort();
	}

	// ========================== the bench ==========================

	public synchronized void setSensorTemp(Room room, float celsius) {
		switch (room) {
		case CHILL: m_chillTemp = celsius; break;
		case VAR: m_varTemp = celsius; break;
		case FREEZE: m_freezeTemp = celsius; break;
		default: m_envTemp = celsius; break;
		}
	}

	public synchronized void setDoorOpen(Room room, boolean open) {
		switch (room) {
		case CHILL: m_chillDoor = open; break;
		case VAR: m_varDoor = open; break;
		case FREEZE: m_freezeDoor = open; break;
		default: break;
		}
	}

	// ========================== what the pad sent ==========================

	public synchronized int getFramesReceived() {
		return m_framesReceived;
	}

	private synchronized int getFramesRejected() {
		return m_framesRejected;
	}

	/**
	 * The pad's last valid frame, or null before the first.
	 */
	public synchronized int[] getLastPadFrame() {
		return m_lastPadFrame == null ? null : m_lastPadFrame.clone();
	}

	public synchronized float getSetTemp(Room room) {
		int index = room == Room.CHILL ? 7 : room == Room.FREEZE ? 8 : room == Room.VAR ? 9 : 11;
		return m_lastPadFrame == null ? Float.NaN : (m_lastPadFrame[index] - 80) / 2f;
	}

	private synchronized boolean isChillRoomClosed() { return padBit(12, 0x80); }
	public synchronized boolean isFastFreeze() { return padBit(12, 0x40); }
	public synchronized boolean isInteligence() { return padBit(12, 0x20); }
	private synchronized boolean isVarRoomClosed() { return padBit(12, 0x10); }
	private synchronized boolean isFastChill() { return padBit(12, 0x08); }

	private boolean padBit(int index, int mask) {
		return m_lastPadFrame != null && (m_lastPadFrame[index] & mask) != 0;
	}

	// ========================== the line ==========================

	private void exchange(InputStream in, OutputStream out) throws IOException {
		List<Integer> pending = new ArrayList<Integer>();
		byte[] buffer = new byte[256];
		int n;
		while ((n = in.read(buffer)) >= 0) {
			for (int i = 0; i < n; i++) {
				pending.add(buffer[i] & 0xFF);
			}
			// find frames: 55 55 ... AA AA, FRAME_SIZE long
			while (pending.size() >= FRAME_SIZE) {
				if (pending.get(0) != 0x55 || pending.get(1) != 0x55) {
					pending.remove(0);
					continue;
				}
				int[] frame = new int[FRAME_SIZE];
				for (int i = 0; i < FRAME_SIZE; i++) {
					frame[i] = pending.get(i);
				}
				if (frame[17] != 0xAA || frame[18] != 0xAA || checksum(frame) != frame[16]) {
					synchronized (this) {
						m_framesRejected++;
					}
					pending.remove(0);
					continue;
				}
				pending.subList(0, FRAME_SIZE).clear();
				byte[] reply = toBytes(onPadFrame(frame));
				out.write(reply);
				out.flush();
			}
		}
	}

	private synchronized int[] onPadFrame(int[] frame) {
		m_lastPadFrame = frame;
		m_framesReceived++;

		int[] status = new int[FRAME_SIZE];
		status[0] = 0x55;
		status[1] = 0x55;
		status[2] = 0xAA;
		status[3] = encodeTemp(m_chillTemp);
		status[4] = encodeTemp(m_chillTemp - 3);
		status[5] = encodeTemp(m_freezeTemp);
		status[6] = encodeTemp(m_varTemp);
		status[7] = encodeTemp(m_envTemp);
		status[8] = encodeTemp(m_freezeTemp - 5);
		status[11] = (frame[2] == 0xFC ? 0x02 : 0) | (m_chillDoor ? 0x20 : 0) | (m_varDoor ? 0x40 : 0)
				| (m_freezeDoor ? 0x80 : 0);
		boolean compressor = m_chillTemp > getSetTemp(Room.CHILL) || m_freezeTemp > getSetTemp(Room.FREEZE);
		status[12] = (isChillRoomClosed() ? 0 : 0x01) | (isVarRoomClosed() ? 0 : 0x02) | 0x04
				| (compressor ? 0x08 : 0);
		status[13] = 0;
		status[14] = 0;
		status[15] = 0;
		status[16] = checksum(status);
		status[17] = 0xAA;
		status[18] = 0xAA;
		return status;
	}

	static int encodeTemp(float celsius) {
		return Math.max(0, Math.min(255, Math.round(celsius * 2 + 80)));
	}

	static int checksum(int[] frame) {
		int sum = 0;
		for (int i = 2; i <= 15; i++) {
			sum += frame[i];
		}
		return sum & 0xFF;
	}

	private static byte[] toBytes(int[] frame) {
		byte[] bytes = new byte[frame.length];
		for (int i = 0; i < frame.length; i++) {
			bytes[i] = (byte) frame[i];
		}
		return bytes;
	}

	/**
	 * Runs the board on its own: FridgeBoardStandIn [port]. Lines on stdin change the bench:
	 * "door chill|var|freeze open|close", "temp chill|var|freeze|env <celsius>", "show".
	 */
	public static void main(String[] args) throws Exception {
		FridgeBoardStandIn board = new FridgeBoardStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
		System.out.println("board stand-in at " + board.getAddress() + " (-Dbelnedex.board=" + board.getAddress() + ")");
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = stdin.readLine()) != null) {
			String[] w = line.trim().split("\\s+");
			try {
				if (w.length == 3 && w[0].equals("door")) {
					board.setDoorOpen(Room.valueOf(w[1].toUpperCase()), w[2].equals("open"));
				} else if (w.length == 3 && w[0].equals("temp")) {
					board.setSensorTemp(Room.valueOf(w[1].toUpperCase()), Float.parseFloat(w[2]));
				} else if (w[0].equals("show")) {
					System.out.println("frames " + board.getFramesReceived() + " (rejected " + board.getFramesRejected()
							+ "), set chill " + board.getSetTemp(Room.CHILL) + " var " + board.getSetTemp(Room.VAR)
							+ " freeze " + board.getSetTemp(Room.FREEZE) + ", fast freeze " + board.isFastFreeze()
							+ ", intelligence " + board.isInteligence() + ", fast chill " + board.isFastChill());
				} else {
					System.out.println("?");
				}
			} catch (IllegalArgumentException e) {
				System.out.println("? " + e.getMessage());
			}
		}
	}
}
