package com.belnedex.common.converter;

/**
 * Checksums over a run of frame bytes held one per int.
 */
public class BaseChkSum {

	/**
	 * Plain sum of len bytes from offset; callers mask the result to the width they store.
	 */
	public static int chksumSum(int[] data, int offset, int len) {
		int sum = 0;
		for (int i = offset; i < offset + len; i++) {
			sum += data[i] & 0xFF;
		}
		return sum;
	}

	/**
	 * XOR of len bytes from offset.
	 */
	public static int chksumXOR(int[] data, int offset, int len) {
		int xor = 0;
		for (int i = offset; i < offset + len; i++) {
			xor ^= data[i] & 0xFF;
		}
		return xor;
	}
}
