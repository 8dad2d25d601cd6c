/*
 * Formats durations and timestamps as Chinese-labelled strings, using the default time zone.
 */
package com.belnedex.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
	public static String secondToMinutes(Double sec) {
		if (sec == null) {
			return "0分0秒";
		} else {
			// Both parts truncate toward zero: 125.7 gives m = 2 and s = (int) 5.7 = 5, so "2分5秒".
			int m = (int) (sec / 60);
			int s = (int) (sec % 60);
			return m + "分" + s + "秒";
		}
	}

	public static String getCurDataTime() {
		SimpleDateFormat sdfData = new SimpleDateFormat("yyyy/MM/dd");
		SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
		Date now = new Date(System.currentTimeMillis());
		return sdfData.format(now) + " " + sdfTime.format(now);
	}

	public static String getFormatTime(long time) {
		SimpleDateFormat sdfData = new SimpleDateFormat("MM月dd日");
		String s1 = sdfData.format(new Date());
		String s2 = sdfData.format(new Date(time));
		// Only month and day are compared, so any time whose MM月dd日 matches today's, in any year,
		// is shown as HH:mm.
		if (s1.equals(s2)) {
			SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
			return sdfTime.format(new Date(time));
		} else {
			return s2;
		}
	}
}
