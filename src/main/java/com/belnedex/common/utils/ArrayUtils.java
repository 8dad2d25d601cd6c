package com.belnedex.common.utils;

public class ArrayUtils {
	/** 不允许创建工具类对象 */
	private ArrayUtils() {
		throw new AssertionError();
	}

	/** 数组为null或长度为0，返回true */
	public static <V> boolean isEmpty(V[] sourceArray) {
		return (sourceArray == null || sourceArray.length == 0);
	}

	/**
	 * 获取数组指定对象的上一个对象
	 *
	 * @param sourceArray
	 *            源数组
	 * @param sourceValue
	 *            数组里某个对象
	 * @param defaultValue
	 *            默认对象
	 * @param isCircle
	 *            是否是环形数组：true:对象是第一个时，返回最后一个对象。false:对象是第一个时，返回默认对象
	 * @return 数组里某个对象的上一指定对象
	 */
	public static <V> V getLast(V[] sourceArray, V sourceValue, V defaultValue,
			boolean isCircle) {
		if (isEmpty(sourceArray)) {
			return defaultValue;
		}
		int index = -1;
		// 查询指定对象 的位置，如果sourceValue不在数组里，则index为-1
		for (int i = 0; i < sourceArray.length; i++) {
			if (ObjectUtils.isEquals(sourceValue, sourceArray[i])) {
				index = i;
				break;
			}
		}
		if (index == -1) {
			return defaultValue;
		} else if (index == 0) {
			return isCircle ? sourceArray[sourceArray.length - 1]
					: defaultValue;
		} else {
			return sourceArray[index - 1];
		}
	}

	public static <V> V getNext(V[] sourceArray, V sourceValue, V defaultValue, boolean isCircle) {
		if (isEmpty(sourceArray)) {
			return defaultValue;
		}
		int index = -1;
		// 查询指定对象 的位置，如果sourceValue不在数组里，则index为-1
		for (int i = 0; i < sourceArray.length; i++) {
			if (ObjectUtils.isEquals(sourceValue, sourceArray[i])) {
				index = i;
				break;
			}
		}
		if (index == -1) {
			return defaultValue;
		} else if (index == sourceArray.length - 1) {
			return isCircle ? sourceArray[0] : defaultValue;
		} else {
			return sourceArray[index + 1];
		}
	}

	public static <V> V getLast(V[] sourceArray, V sourceValue, boolean isCircle) {
		return getLast(sourceArray, sourceValue, null, isCircle);
	}

	public static <V> V getNext(V[] sourceArray, V sourceValue, boolean isCircle) {
		return getNext(sourceArray, sourceValue, null, isCircle);
	}

	public static long getLast(long[] sourceArray, long sourceValue, long defaultValue, boolean isCircle) {
		if (sourceArray.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		return getLast(ObjectUtils.transformLongArray(sourceArray), sourceValue, defaultValue, isCircle);
	}

	public static long getNext(long[] sourceArray, long sourceValue, long defaultValue, boolean isCircle) {
		if (sourceArray.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		return getNext(ObjectUtils.transformLongArray(sourceArray), sourceValue, defaultValue, isCircle);
	}

	public static int getLast(int[] sourceArray, int sourceValue, int defaultValue, boolean isCircle) {
		if (sourceArray.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		return getLast(ObjectUtils.transformIntArray(sourceArray), sourceValue, defaultValue, isCircle);
	}

	public static int getNext(int[] sourceArray, int sourceValue, int defaultValue, boolean isCircle) {
		if (sourceArray.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		return getNext(ObjectUtils.transformIntArray(sourceArray), sourceValue, defaultValue, isCircle);
	}

	public static String toHexString(byte[] data) {
		if (data == null) {
			return "null";
		}		
		if (data.length == 0) {
			return "[]";
		}

		StringBuilder restult = new StringBuilder(data.length * 3);
		restult.append('[');
		String firstHexString = Integer.toHexString(data[0] & 0xFF);
		if (firstHexString.length() < 2)
		{
			restult.append("0");
		}
		restult.append(firstHexString);
		for (int i = 1; i < data.length; i++)
		{
			restult.append(", ");
			String hexString = Integer.toHexString(data[i] & 0xFF);
			if (hexString.length() < 2)
			{
				restult.append("0");
			}
			restult.append(hexString);
		}
		restult.append(']');
		return restult.toString();
	}
}
