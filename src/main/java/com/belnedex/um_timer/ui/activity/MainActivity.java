/*
 * Runs the countdown-timer screen. Three wheel selectors for hours, minutes and seconds stay in
 * step with a seek bar whose progress is the total in seconds. The start button, or an entry
 * picked from the saved-timer dialog, begins a countdown in the TimerService singleton. The screen
 * reads the service's state when it is created and then follows a broadcast carrying the remaining
 * milliseconds, which drives the progress circle and the selectors. At zero or below, that
 * broadcast resets the screen through complete. A named manual start is also stored through
 * UMTimerLogic.
 */
package com.belnedex.um_timer.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.common.ui.UMBaseActivity;
import com.belnedex.common.ui.view.CircleProgress;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.logic.timer.UMTimerLogic;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.service.TimerService;
import com.belnedex.um_timer.ui.dialog.DiaBellList;
import com.belnedex.um_timer.ui.dialog.DiaTimerSaveList;
import com.belnedex.um_timer.ui.view.SelectTimeView;

public class MainActivity extends UMBaseActivity {

	/** 小时选择器 */
	private SelectTimeView m_HourSelect;
	/** 分钟选择器 */
	private SelectTimeView m_MinSelect;
	/** 秒选择器 */
	private SelectTimeView m_SecSelect;
	/** 闹钟铃声切换按钮 */
	private ToggleButton tb_bell = null;
	/** 闹钟铃声列表 */
	private DiaBellList m_TimerBellList = null;
	/** 计时保存列表 */
	private DiaTimerSaveList m_TimerSaveListDialog = null;

	/** 未开始计时图层 */
	private View ll_start = null;
	/** 已经开始计时图层 */
	private View ll_pause = null;
	/** 开始计时按钮 */
	private Button btn_start = null;
	/** 进度显示控件 */
	private CircleProgress cp_timer = null;
	/** 暂停按钮 */
	private Button btn_pause = null;
	/** 继续按钮 */
	private Button btn_continue = null;
	/** 完成按钮 */
	private Button btn_complete = null;
	/** 覆盖层,当倒计时在运行时，不可修改 */
	private View v_hover = null;
	/** 定时器名称编辑框 */
	private EditText tv_input_name = null;
	/** 分钟覆盖层视图 */
	private View v_cover_min;
	/** 秒覆盖层视图 */
	private View v_cover_sec;
	/** 菜单按钮 */
	private Button btn_menu;
	/** 调节时间用滚动条 */
	private SeekBar sb_time;

	/** 最大小时为3 */
	private final int HOUR_MAX = 3;
	/** 最大分钟为59 */
	private final int MIN_MAX = 59;
	/** 最大秒为59 */
	private final int SEC_MAX = 59;

	/** 倒计时业务逻辑处理类 */
	private UMTimerLogic timerLogic = new UMTimerLogic();
	/** 菜单位置变量 */
	private int[] m_MenuLocation = new int[2];

	/**
	 * 时间选择改变监听器
	 */
	private SelectTimeView.ISelectTimeListener m_SelectTimeListener = new SelectTimeView.ISelectTimeListener() {

		// Shared by all three selectors, so the hour check uses the view id; whichever wheel
		// moved, the total is recomputed from all three.
		@Override
		public void onValueChange(View view, int value) {
			if (view.getId() == R.id.stv_hour) {
				// Reaching HOUR_MAX zeroes and covers minutes and seconds, so the largest total
				// that can be set is 3 h, that is 10800 s.
				if (value == HOUR_MAX) {
					m_MinSelect.setSelectedItemValue(0);
					m_SecSelect.setSelectedItemValue(0);
					disableMinAndSec();
				} else {
					enableMinAndSec();
				}
			}
			// For example, 1 h 2 m 3 s gives 3600 + 120 + 3 = 3723 seconds.
			int totalSeconds = m_HourSelect.getSelectedValue() * 3600 + m_MinSelect.getSelectedValue() * 60
					+ m_SecSelect.getSelectedValue();
			// When the value differs, setProgress also runs the seek bar listener, which writes
			// the same split back to the selectors.
			sb_time.setProgress(totalSeconds);
			// While a countdown runs, the start button is left as it is; otherwise a zero total
			// disables it, so no zero-length countdown can be started from here.
			if(TimerService.getInstance().isStarted()){
				
			}else{
				if (m_HourSelect.getSelectedValue() == 0 && m_MinSelect.getSelectedValue() == 0
						&& m_SecSelect.getSelectedValue() == 0) {
					btn_start.setEnabled(false);
				} else {
					btn_start.setEnabled(true);
				}
			}

		}

		@Override
		public void onScrollFinished(View view, int value) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_main_timer);
		// initView must come first because every later step uses the fields it fills.
		initView();
		initData();
		initListener();
		// The layout and the displayed time come from the service, so reopening the screen during
		// a countdown shows that countdown.
		initButtonLayout();
		showLeftTime(TimerService.getInstance().getLeftTime());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in initData.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
	}

	private void initView() {
		m_HourSelect = (SelectTimeView) this.findViewById(R.id.stv_hour);
		m_MinSelect = (SelectTimeView) this.findViewById(R.id.stv_min);
		m_SecSelect = (SelectTimeView) this.findViewById(R.id.stv_sec);
		tb_bell = (ToggleButton) this.findViewById(R.id.tb_bell);
		ll_start = this.findViewById(R.id.ll_start);
		ll_pause = this.findViewById(R.id.ll_pause);
		btn_start = (Button) this.findViewById(R.id.btn_start);
		cp_timer = (CircleProgress) this.findViewById(R.id.cp_timer);
		btn_pause = (Button) this.findViewById(R.id.btn_pause);
		btn_continue = (Button) this.findViewById(R.id.btn_continue);
		btn_complete = (Button) this.findViewById(R.id.btn_complete);
		v_hover = this.findViewById(R.id.v_hover);
		tv_input_name = (EditText) this.findViewById(R.id.tv_input_name);
		v_cover_min = this.findViewById(R.id.v_cover_min);
		v_cover_sec = this.findViewById(R.id.v_cover_sec);
		sb_time = (SeekBar) this.findViewById(R.id.sb_time);
	}

	private void initData() {
		// The action must match the one onReceive checks.
		IntentFilter filter = new IntentFilter("com.belnedex.um_timer.service.TimerService.time_change");
		registerReceiver(receiver, filter);
		cp_timer.setMaxValue(TimerService.getInstance().getMaxLeftTime());
		// Each wheel runs from 0 to its maximum.
		m_HourSelect.setMaxAndMin(HOUR_MAX, 0);
		m_MinSelect.setMaxAndMin(MIN_MAX, 0);
		m_SecSelect.setMaxAndMin(SEC_MAX, 0);
	}

	private void initListener() {
		m_HourSelect.setSelectTimeListener(m_SelectTimeListener);
		m_MinSelect.setSelectTimeListener(m_SelectTimeListener);
		m_SecSelect.setSelectTimeListener(m_SelectTimeListener);
		// Looked up here rather than in initView; it must be assigned before the listener is set
		// on the next lines.
		btn_menu = (Button) this.findViewById(R.id.btn_menu);
		this.findViewById(R.id.btn_back).setOnClickListener(m_OnClickListener);
		tb_bell.setOnClickListener(m_OnClickListener);
		btn_menu.setOnClickListener(m_OnClickListener);
		btn_start.setOnClickListener(m_OnClickListener);
		btn_pause.setOnClickListener(m_OnClickListener);
		btn_continue.setOnClickListener(m_OnClickListener);
		btn_complete.setOnClickListener(m_OnClickListener);
		sb_time.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The progress is total seconds; 3723 splits into 1 h, (3723 - 3600) / 60 = 2 min
				// and 3723 % 60 = 3 s.
				int totalTime = sb_time.getProgress();
				int hour = totalTime / 3600;
				int min = (totalTime - hour * 3600) / 60;
				int sec = totalTime % 60;
				if (hour == HOUR_MAX) {
					disableMinAndSec();
				} else {
					enableMinAndSec();
				}
				m_HourSelect.setSelectedItemValue(hour);
				m_MinSelect.setSelectedItemValue(min);
				m_SecSelect.setSelectedItemValue(sec);
			}
		});
	}

	private void initButtonLayout() {
		// The start layer shows only when the service reports exit; a running or paused countdown
		// shows the pause layer.
		if (TimerService.getInstance().isExit()) {
			showStartLayout();
		} else {
			showPauseLayout();
		}
	}

	/**
	 * leftTime is in milliseconds; when the service has exited it is ignored and everything is
	 * zeroed.
	 */
	private void showLeftTime(int leftTime) {
		if (TimerService.getInstance().isExit()) {
			cp_timer.setProgress(0);
			sb_time.setProgress(0);
			m_HourSelect.setSelectedItemValue(0);
			m_MinSelect.setSelectedItemValue(0);
			m_SecSelect.setSelectedItemValue(0);
		} else {
			// Picks which of pause and continue is visible from the service's running or paused
			// flag.
			if (TimerService.getInstance().isStarted()) {
				timerIsStart();
			} else if (TimerService.getInstance().isPause()) {
				timerIsPause();
			}
			tv_input_name.setText(TimerService.getInstance().getTimerName());
			cp_timer.setMaxValue(TimerService.getInstance().getMaxLeftTime());
			// The circle fills as time passes: with a maximum of 60000 ms and 45000 ms left, the
			// progress is 15000.
			cp_timer.setProgress(TimerService.getInstance().getMaxLeftTime() - leftTime);
			// For example, 125500 ms truncates to 125 s, shown as 0 h 2 min 5 s.
			int totalTime = leftTime / 1000;
			sb_time.setProgress(totalTime);
			int hour = totalTime / 3600;
			int min = (totalTime - hour * 3600) / 60;
			int sec = totalTime % 60;
			m_HourSelect.setSelectedItemValue(hour);
			m_MinSelect.setSelectedItemValue(min);
			m_SecSelect.setSelectedItemValue(sec);
		}
	}

	/**
	 * 显示开始时的画面
	 */
	private void showStartLayout() {
		tv_input_name.setEnabled(true);
		v_hover.setVisibility(View.GONE);
		ll_start.setVisibility(View.VISIBLE);
		ll_pause.setVisibility(View.GONE);
	}

	/**
	 * 显示暂停时的画面
	 */
	private void showPauseLayout() {
		// Locks the name, covers the selectors and disables the seek bar so the running time
		// cannot be edited.
		tv_input_name.setEnabled(false);
		v_hover.setVisibility(View.VISIBLE);
		ll_start.setVisibility(View.GONE);
		ll_pause.setVisibility(View.VISIBLE);
		sb_time.setEnabled(false);
	}

	/**
	 * 倒计时开始
	 */
	private void timerIsStart() {
		btn_pause.setVisibility(View.VISIBLE);
		btn_continue.setVisibility(View.GONE);
	}

	/**
	 * 倒计时暂停
	 */
	private void timerIsPause() {
		btn_pause.setVisibility(View.GONE);
		btn_continue.setVisibility(View.VISIBLE);
	}

	/**
	 * 秒和分钟被锁定，无法操作
	 */
	private void disableMinAndSec() {
		v_cover_min.setVisibility(View.VISIBLE);
		v_cover_sec.setVisibility(View.VISIBLE);
	}

	/**
	 * 秒和分钟解锁，可以操作
	 */
	private void enableMinAndSec() {
		v_cover_min.setVisibility(View.INVISIBLE);
		v_cover_sec.setVisibility(View.INVISIBLE);
	}

	/**
	 * 倒计时完成时的操作
	 * 
	 * @param ifUserComplete
	 *            是否用户手动结束的标识<br>
	 *            false 倒计时自然结束<br>
	 *            true 用户手动结束
	 */
	private void complete(boolean ifUserComplete) {
		// Stopped first, so that showLeftTime(0) below sees the service's state after the stop
		// when choosing its branch.
		TimerService.getInstance().exit();
		tv_input_name.setText("");
		// Restores the pause button so the next countdown opens with pause rather than continue
		// showing.
		btn_pause.setVisibility(View.VISIBLE);
		btn_continue.setVisibility(View.GONE);
		// showStartLayout does not re-enable the seek bar that showPauseLayout disabled, so this
		// does.
		sb_time.setEnabled(true);
		showStartLayout();
		showLeftTime(0);
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the timer service's time-change action is handled.
			if ("com.belnedex.um_timer.service.TimerService.time_change".equals(intent.getAction())) {
				int leftTime = intent
						.getIntExtra("leftTime", 0);
				// The display is updated before the check, so the final value is drawn before the
				// reset.
				showLeftTime(leftTime);
				// A missing extra also yields 0 and so ends the countdown.
				if (leftTime <= 0) {
					// 关闭闹钟
					complete(false);
				}
			}
		}
	};

	/**
	 * 按钮点击事件
	 */
	private View.OnClickListener m_OnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.btn_menu) {
				// A second tap while the dialog is showing does nothing; otherwise a new dialog is
				// built each time, placed from the menu button's screen position.
				if (m_TimerSaveListDialog != null && m_TimerSaveListDialog.isShowing()) {

				} else {
					btn_menu.getLocationOnScreen(m_MenuLocation);
					m_TimerSaveListDialog = new DiaTimerSaveList(MainActivity.this,
							m_MenuLocation);
					m_TimerSaveListDialog
							.setTimerSaveClickedListener(new DiaTimerSaveList.ITimerSaveClickedListener() {

								@Override
								public void onTimerClicked(CountTimer timer) {
									// A running countdown blocks starting a saved one; the user
									// only gets a toast.
									if (TimerService.getInstance().isStarted()) {
										ToastMng.toastShow(R.string.timer_already_start);
									} else {
										// Saved times are in seconds and the service takes
										// milliseconds.
										TimerService.getInstance().startCountTime(
												timer.getTime() * 1000);
										TimerService.getInstance().setTimerName(timer.getName());
										showPauseLayout();
										m_TimerSaveListDialog.dismiss();
									}
								}
							});
					m_TimerSaveListDialog.show();
				}
			} else if (id == R.id.btn_back) {
				finish();
			} else if (id == R.id.tb_bell) {
				// As with the menu, a new bell dialog is built only when none is showing.
				if (m_TimerBellList != null && m_TimerBellList.isShowing()) {

				} else {
					m_TimerBellList = new DiaBellList(MainActivity.this);
					// The toggle mirrors the dialog: checked while it is shown, cleared when it is
					// dismissed.
					m_TimerBellList.setOnShowListener(new DialogInterface.OnShowListener() {

						@Override
						public void onShow(DialogInterface dialog) {
							tb_bell.setChecked(true);
						}
					});
					m_TimerBellList.setOnDismissListener(new DialogInterface.OnDismissListener() {

						@Override
						public void onDismiss(DialogInterface dialog) {
							tb_bell.setChecked(false);
						}
					});
					m_TimerBellList.show();
				}
			} else if (id == R.id.btn_start) {
				String name = tv_input_name.getText().toString();
				// Same sum as in the selector listener; the start button is disabled for a zero
				// total when no countdown runs.
				int totalSeconds = m_HourSelect.getSelectedValue() * 3600
						+ m_MinSelect.getSelectedValue() * 60 + m_SecSelect.getSelectedValue();
				TimerService.getInstance().startCountTime(totalSeconds * 1000);
				TimerService.getInstance().setTimerName(name);
				// The circle's maximum is set to the same millisecond total, so its progress
				// reaches full at zero.
				cp_timer.setMaxValue(totalSeconds * 1000);
				// Only named timers are stored, and they are stored in seconds, not milliseconds.
				if (!StringUtils.isEmpty(name)) {
					timerLogic.addTimerData(name, totalSeconds, null);
				}
				showPauseLayout();
			} else if (id == R.id.btn_pause) {
				// Only the buttons change here; the time shown keeps following the service's
				// broadcasts.
				TimerService.getInstance().pause();
				timerIsPause();
			} else if (id == R.id.btn_continue) {
				TimerService.getInstance().resume();
				timerIsStart();
			} else if (id == R.id.btn_complete) {
				// true marks a stop by the user; the countdown reaching zero calls complete(false)
				// from the receiver.
				complete(true);
			}
		}
	};

}
