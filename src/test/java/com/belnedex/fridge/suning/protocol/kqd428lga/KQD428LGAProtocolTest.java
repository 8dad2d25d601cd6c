package com.belnedex.fridge.suning.protocol.kqd428lga;

import com.belnedex.common.entities.UMDB;
import com.belnedex.common.serials.comfifo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The KQD428LGA board link: frames from the board decode into status keys, corrupt ones are dropped. */
@RunWith(RobolectricTestRunner.class)
public class KQD428LGAProtocolTest {

	/**
	 * A status frame as the board sends it: chill 4.5, chill evaporator 1, freeze -19, var -7,
	 * ambient 26, freeze evaporator -24 (T*2+80); chill door open; var room closed (its bit 0 on
	 * the wire), chill and freeze rooms open; freeze fan fault (byte 14 bit 4).
	 */
	private static int[] boardFrame() {
		int[] f = {0x55, 0x55, 0xAA, 89, 82, 42, 66, 132, 32, 0, 0, 0x20, 0x05, 0x00, 0x10, 0, 0, 0xAA, 0xAA};
		int sum = 0;
		for (int i = 2; i <= 15; i++) {
			sum += f[i];
		}
		f[16] = sum & 0xFF;
		return f;
	}

	private static byte[] bytes(int[] frame) {
		byte[] b = new byte[frame.length];
		for (int i = 0; i < frame.length; i++) {
			b[i] = (byte) frame[i];
		}
		return b;
	}

	@Test
	public void boardFrameDecodesIntoStatusKeys() {
		UMDB db = new KQD428LGARecvProtocol().toUMDB(bytes(boardFrame()));

		assertEquals("4.5", db.getValue("ChillSensorTemp"));
		assertEquals("-19.0", db.getValue("FreezeSensorTemp"));
		assertEquals("-7.0", db.getValue("VarSensorTemp"));
		assertEquals("26.0", db.getValue("EnvSensorTemp"));
		assertEquals("-24.0", db.getValue("FreezeEvaTemp"));
		assertEquals("1", db.getValue("ChillRoomDoorOpen"));
		assertEquals("0", db.getValue("FreezeRoomDoorOpen"));
		assertEquals("1", db.getValue("VarRoomClose"));
		assertEquals("0", db.getValue("ChillRoomClose"));
		assertEquals("1", db.getValue("FreezeRoomFanErr"));
		assertEquals("0", db.getValue("ChillRoomFanErr"));
	}

	@Test
	public void corruptFrameIsSkippedForTheNextGoodOne() {
		int[] good = boardFrame();
		int[] corrupt = boardFrame();
		corrupt[5] ^= 0x01; // freeze temperature changed on the line, checksum not
		KQD428LGAProtocol protocol = new KQD428LGAProtocol();
		assertFalse(protocol.chkChksum(corrupt.clone(), 19));

		comfifo fifo = new comfifo();
		fifo.write(corrupt, corrupt.length);
		fifo.write(good, good.length);
		int[] parsed = new int[19];
		assertEquals(19, protocol.parseFrame(fifo, parsed, 19));
		assertArrayEquals(good, parsed);
		assertEquals(0, fifo.getDataSize());
	}

	@Test
	public void temperaturesConvertBothWays() {
		KQD428LGATempConverter converter = KQD428LGATempConverter.getInstance();
		assertEquals(70, converter.toValue("-5"));
		assertEquals(91, converter.toValue("5.5"));
		assertEquals("-5.0", converter.toDisplay(70));
		assertEquals("-24.0", converter.toDisplay(32));
	}
}
