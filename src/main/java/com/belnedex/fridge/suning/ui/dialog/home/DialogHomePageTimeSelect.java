/*
 * Shows a date-time picker near the top-left corner that edits one Calendar through five
 * NumSelectView spinners. On Save it writes that time to the system clock through SysTimeMng and
 * reports it to TimeChangeListener. The Calendar starts at the current time, and each spinner
 * starts at its field's value. onNumChange writes each change back into the Calendar, and year or
 * month changes reset the day spinner's maximum to the days in that month.
 */
package com.belnedex.fridge.suning.ui.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belnedex.common.ui.listener.TimeChangeListener;
import com.belnedex.common.utils.SysTimeMng;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.view.NumSelectView;
import com.belnedex.fridge.suning.view.OnNumChangeListener;

import java.util.Calendar;

public class DialogHomePageTimeSelect extends Dialog implements
		View.OnClickListener, OnNumChangeListener {
	private NumSelectView nsv_Year, nsv_Month, nsv_Day, nsv_Hour, nsv_Min;
	private Calendar m_Calendar;
	private TimeChangeListener m_TimeChangeListener;

	public DialogHomePageTimeSelect(Context ctx) {
		super(ctx, R.style.CustomDialog);
		setContentView(R.layout.cg_dialog_time_select);
		WindowManager.LayoutParams m_layoutParams = getWindow().getAttributes();
		m_layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		m_layoutParams.x = getContext().getResources().getDimensionPixelOffset(
				R.dimen.px5);
		m_layoutParams.y = getContext().getResources().getDimensionPixelOffset(
				R.dimen.px60);
		getWindow().setAttributes(m_layoutParams);
		findViewById(R.id.iv_Cancel).setOnClickListener(this);
		findViewById(R.id.iv_Save).setOnClickListener(this);
		nsv_Year = (NumSelectView) findViewById(R.id.nsv_Year);
		nsv_Month = (NumSelectView) findViewById(R.id.nsv_Month);
		nsv_Day = (NumSelectView) findViewById(R.id.nsv_Day);
		nsv_Hour = (NumSelectView) findViewById(R.id.nsv_Hour);
		nsv_Min = (NumSelectView) findViewById(R.id.nsv_Min);

		// The day spinner's maximum is the length of the starting month, so 30 for an April start.
		initNumSelectView(nsv_Year, 0, 9999, getYear());
		initNumSelectView(nsv_Month, 1, 12, getMonth());
		initNumSelectView(nsv_Day, 1, getMaximumDay(), getDay());
		initNumSelectView(nsv_Hour, 0, 23, getHour());
		initNumSelectView(nsv_Min, 0, 59, getMin());
	}

	private void initNumSelectView(NumSelectView nsv_View, int MinNum,
			int MaxNum, int CurrentNum) {
		nsv_View.setMaxNum(MaxNum);
		nsv_View.setMinNum(MinNum);
		nsv_View.setCurrentNum(CurrentNum);
		nsv_View.setOnNumChangeListener(this);
	}

	public void setTimeChangeListener(TimeChangeListener m_TimeChangeListener) {
		this.m_TimeChangeListener = m_TimeChangeListener;
	}

	/**
	 * Created lazily so the getters called in the constructor read the current time. Later calls
	 * return the same edited instance.
	 */
	public Calendar getCalendar() {
		if (m_Calendar == null) {
			m_Calendar = Calendar.getInstance();
			m_Calendar.setTimeInMillis(System.currentTimeMillis());
		}
		return m_Calendar;
	}

	private int getYear() {
		return getCalendar().get(Calendar.YEAR);
	}

	/**
	 * Uses add with the difference instead of set, and Calendar.add clamps the day to the new
	 * month's length: Feb 29 2024 moved to 2025 becomes Feb 28 2025.
	 */
	private void setYear(int c_Year) {
		getCalendar().add(Calendar.YEAR, c_Year - getYear());
	}

	/**
	 * Calendar.MONTH is zero-based, so adding 1 shows January as 1. setMonth works on the same
	 * 1-based value, so going from 3 to 5 adds 2 months, and Jan 31 set to month 2 clamps to Feb
	 * 28 or 29.
	 */
	private int getMonth() {
		return getCalendar().get(Calendar.MONTH) + 1;
	}

	private void setMonth(int c_Month) {
		getCalendar().add(Calendar.MONTH, c_Month - getMonth());
	}

	private int getDay() {
		return getCalendar().get(Calendar.DAY_OF_MONTH);
	}

	public int getMaximumDay() {
		return getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Day values come from nsv_Day, whose maximum onNumChange keeps equal to the current month's
	 * length.
	 */
	private void setDay(int c_Day) {
		getCalendar().set(Calendar.DAY_OF_MONTH, c_Day);
	}

	private int getHour() {
		return getCalendar().get(Calendar.HOUR_OF_DAY);
	}

	private void setHour(int c_HOUR) {
		getCalendar().set(Calendar.HOUR_OF_DAY, c_HOUR);
	}

	private int getMin() {
		return getCalendar().get(Calendar.MINUTE);
	}

	private void setMin(int c_Min) {
		getCalendar().set(Calendar.MINUTE, c_Min);
	}

	@Override
	public void onClick(View v) {
		// Cancel closes without touching the system clock, but any spinner edits stay in this
		// instance's Calendar.
		if (v.getId() == R.id.iv_Cancel) {
			this.dismiss();
		} else if (v.getId() == R.id.iv_Save) {
			// The system time is set before the listener hears the same milliseconds. cancel then
			// closes the dialog.
			SysTimeMng.getInstance().setSystemTimeMs(
					getCalendar().getTimeInMillis());
			if (m_TimeChangeListener != null) {
				m_TimeChangeListener.onTimeChange(getCalendar()
						.getTimeInMillis());
			}
			cancel();
		}

	}

	@Override
	public void onNumChange(View view, int curNum) {
		if (view.getId() == R.id.nsv_Year) {
			setYear(curNum);
			// After a year or month change the day maximum is recomputed, so choosing month 2 in a
			// non-leap year sets it to 28.
			nsv_Day.setMaxNum(getMaximumDay());
		} else if (view.getId() == R.id.nsv_Month) {
			setMonth(curNum);
			nsv_Day.setMaxNum(getMaximumDay());
		} else if (view.getId() == R.id.nsv_Day) {
			setDay(curNum);
		} else if (view.getId() == R.id.nsv_Hour) {
			setHour(curNum);
		} else if (view.getId() == R.id.nsv_Min) {
			setMin(curNum);
		}

	}
}
