package com.belnedex.common.converter;

/**
 * Converts a field between its raw value in a frame and the text kept in a UMDB.
 */
public interface IDisplayConverter {

	/**
	 * Raw value from the frame to the text shown and stored.
	 */
	public String toDisplay(long value);

	/**
	 * Stored text back to the raw value put into the frame.
	 */
	public long toValue(String display);
}
