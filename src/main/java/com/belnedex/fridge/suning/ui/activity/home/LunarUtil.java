package com.belnedex.fridge.suning.ui.activity.home;

import com.belnedex.common.utils.LunarCalendar;

import java.util.Calendar;

/**
 * The lunar (农历) date of a day, worked out by LunarCalendar.
 */
public class LunarUtil {

	private Calendar m_Calendar;

	public LunarUtil(Calendar calendar) {
		m_Calendar = calendar;
	}

	/**
	 * The lunar year, month and day, e.g. "2016年腊月初八": the year and "年" take the first five
	 * characters.
	 */
	@Override
	public String toString() {
		return LunarCalendar.getLunarDate(m_Calendar);
	}
}
