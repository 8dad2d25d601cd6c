package com.belnedex.common.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Chinese lunar (农历) dates for the Gregorian dates 1900-01-31 to 2101-01-28.
 * LUNAR_INFO holds one word per lunar year from 1900: bits 15..4 mark months 1..12 with 30 days
 * (else 29), bits 3..0 give the leap month (0: none), bit 16 marks a leap month of 30 days.
 * Lunar year 1900 began on 1900-01-31.
 */
public class LunarCalendar {

	private static final int BASE_YEAR = 1900;

	private static final long[] LUNAR_INFO = {
			0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900-1909
			0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977, // 1910-1919
			0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920-1929
			0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930-1939
			0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940-1949
			0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950-1959
			0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960-1969
			0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970-1979
			0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570, // 1980-1989
			0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0, // 1990-1999
			0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000-2009
			0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930, // 2010-2019
			0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520, // 2020-2029
			0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030-2039
			0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040-2049
			0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050-2059
			0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060-2069
			0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070-2079
			0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080-2089
			0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090-2099
			0x0d520 // 2100
	};

	private static final String[] MONTH_NAMES = { "正", "二", "三", "四", "五", "六", "七", "八", "九",
			"十", "冬", "腊" };

	private static final String[] DAY_TENS = { "初", "十", "廿", "三" };

	private static final String[] DAY_UNITS = { "一", "二", "三", "四", "五", "六", "七", "八", "九", "十" };

	private static final long DAY_MS = 24L * 60 * 60 * 1000;

	/** Today's lunar month and day, e.g. "农历腊月初八", "农历闰四月廿三". */
	public static String getLuncherData() {
		int[] lunar = toLunar(Calendar.getInstance());
		if (lunar == null) {
			return "";
		}
		return "农历" + monthDayName(lunar);
	}

	/** The lunar date of a day with its lunar year, e.g. "2016年腊月初八"; "" outside the table. */
	public static String getLunarDate(Calendar date) {
		int[] lunar = toLunar(date);
		if (lunar == null) {
			return "";
		}
		return lunar[0] + "年" + monthDayName(lunar);
	}

	private static String monthDayName(int[] lunar) {
		return (lunar[3] == 1 ? "闰" : "") + MONTH_NAMES[lunar[1] - 1] + "月" + dayName(lunar[2]);
	}

	private static String dayName(int day) {
		if (day == 10) {
			return "初十";
		} else if (day == 20) {
			return "二十";
		} else if (day == 30) {
			return "三十";
		}
		return DAY_TENS[day / 10] + DAY_UNITS[day % 10 - 1];
	}

	/** {year, month 1-12, day 1-30, 1 if leap month}; null outside the table. */
	private static int[] toLunar(Calendar date) {
		long offset = epochDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
				- epochDay(BASE_YEAR, Calendar.JANUARY, 31);
		if (offset < 0) {
			return null;
		}
		int year = BASE_YEAR;
		while (true) {
			if (year - BASE_YEAR >= LUNAR_INFO.length) {
				return null;
			}
			int days = yearDays(year);
			if (offset < days) {
				break;
			}
			offset -= days;
			year++;
		}
		int leap = leapMonth(year);
		for (int month = 1; month <= 12; month++) {
			int days = monthDays(year, month);
			if (offset < days) {
				return new int[] { year, month, (int) offset + 1, 0 };
			}
			offset -= days;
			if (month == leap) {
				days = leapDays(year);
				if (offset < days) {
					return new int[] { year, month, (int) offset + 1, 1 };
				}
				offset -= days;
			}
		}
		return null;
	}

	private static long epochDay(int year, int month, int day) {
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		utc.clear();
		utc.set(year, month, day);
		return utc.getTimeInMillis() / DAY_MS;
	}

	private static int yearDays(int year) {
		int sum = 0;
		for (int month = 1; month <= 12; month++) {
			sum += monthDays(year, month);
		}
		return sum + leapDays(year);
	}

	private static int leapMonth(int year) {
		return (int) (LUNAR_INFO[year - BASE_YEAR] & 0xf);
	}

	private static int leapDays(int year) {
		if (leapMonth(year) == 0) {
			return 0;
		}
		return (LUNAR_INFO[year - BASE_YEAR] & 0x10000) != 0 ? 30 : 29;
	}

	private static int monthDays(int year, int month) {
		return (LUNAR_INFO[year - BASE_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
	}
}
