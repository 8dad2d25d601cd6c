package com.belnedex.common.utils;

/**
 * Null-safe string checks and number parsing. A text that does not parse gives 0 (or false),
 * never an exception, because callers feed it raw UI and protocol values.
 */
public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean equals(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public static boolean isEqual(String a, String b) {
		return equals(a, b);
	}

	public static int parseInt(String str) {
		try {
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return (int) parseDouble(str);
		}
	}

	public static long parseLong(String str) {
		try {
			return Long.parseLong(str.trim());
		} catch (Exception e) {
			return (long) parseDouble(str);
		}
	}

	public static float parseFloat(String str) {
		return (float) parseDouble(str);
	}

	public static double parseDouble(String str) {
		try {
			return Double.parseDouble(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean parseBoolean(String str) {
		return str != null && Boolean.parseBoolean(str.trim());
	}
}
