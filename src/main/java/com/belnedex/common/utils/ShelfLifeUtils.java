package com.belnedex.common.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Days a food has been stored: calendar days between the store date and now, in local time.
 * Stored any time today gives 0, yesterday 1; a store date in the future gives a negative count.
 */
public class ShelfLifeUtils {

	private static final long DAY_MS = 24L * 60 * 60 * 1000;

	public static int calculateShelfLife(long storeTime, long currentTime) {
		return (int) (localDay(currentTime) - localDay(storeTime));
	}

	/** Days since 1970-01-01 of the local date the time falls on. */
	private static long localDay(long time) {
		Calendar local = Calendar.getInstance();
		local.setTimeInMillis(time);
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		utc.clear();
		utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
		return utc.getTimeInMillis() / DAY_MS;
	}
}
