package com.belnedex.um_timer.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.common.ui.view.CircleProgress;
import com.belnedex.content.logic.logic.LogicAnswer;
import com.belnedex.content.logic.logic.timer.UMTimerLogic;
import com.belnedex.host.AppHost;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.model.BellSelectModel;
import com.belnedex.um_timer.service.TimerService;
import com.belnedex.um_timer.ui.view.SelectTimeView;
import com.belnedex.um_timer.ui.view.wheelview.TimerWheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The countdown timer screen as a user opens it (its entry in the device's launcher), counting in
 * TimerService on the main looper's clock, saving to the local timer table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MainActivityTest {

	private ActivityController<? extends Activity> m_controller;
	private Activity m_activity;
	/** players made during the test, with the offset of the asset each plays */
	private final List<MediaPlayer> m_players = new ArrayList<MediaPlayer>();

	@Before
	public void setUp() throws Exception {
		// a played asset is known by its offset in the resources apk
		DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> m_players.add(player));
		open();
	}

	@After
	public void tearDown() {
		close();
		// the countdown and the bell choice are the process's, kept between screens
		TimerService.getInstance().exit();
		BellSelectModel.getInstance().setSelectedBellPath("jingdi.WAV");
		DataSource.reset();
	}

	/** Opens the timer from its entry in the device's launcher, under the timer's title. */
	private void open() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		Intent entry = null;
		for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
			if (MainActivity.class.getName().equals(info.activityInfo.name)) {
				assertEquals(app.getString(R.string.timer_title), info.loadLabel(app.getPackageManager()).toString());
				entry = new Intent(launcher).setClassName(app, info.activityInfo.name);
			}
		}
		assertNotNull("no launcher entry for the timer", entry);
		m_controller = AppHost.startActivity(entry);
		m_activity = m_controller.get();
	}

	private void close() {
		if (m_controller != null) {
			m_controller.pause().stop().destroy();
			m_controller = null;
		}
	}

	private <T extends View> T view(int id) {
		return m_activity.findViewById(id);
	}

	private void click(int id) {
		view(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the clock run; the countdown ticks and its broadcasts arrive. */
	private static void pass(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** The time the wheels show, in seconds. */
	private int shown() {
		return ((SelectTimeView) view(R.id.stv_hour)).getSelectedValue() * 3600
				+ ((SelectTimeView) view(R.id.stv_min)).getSelectedValue() * 60
				+ ((SelectTimeView) view(R.id.stv_sec)).getSelectedValue();
	}

	/** Sets the time with the seek bar, as a drag does. */
	private void setTime(int seconds) {
		((SeekBar) view(R.id.sb_time)).setProgress(seconds);
	}

	@Test
	public void oneMinuteThirtyStartsAndCountsDown() {
		setTime(90);
		assertEquals(1, ((SelectTimeView) view(R.id.stv_min)).getSelectedValue());
		assertEquals(30, ((SelectTimeView) view(R.id.stv_sec)).getSelectedValue());
		click(R.id.btn_start);

		assertTrue(TimerService.getInstance().isStarted());
		assertEquals(90000, TimerService.getInstance().getMaxLeftTime());
		assertEquals(View.VISIBLE, view(R.id.ll_pause).getVisibility());
		assertEquals(View.GONE, view(R.id.ll_start).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.v_hover).getVisibility());

		pass(1);
		assertEquals(89, shown());
		pass(29);
		assertEquals(60, shown());
		assertEquals(30000, ((CircleProgress) view(R.id.cp_timer)).getProgress());
	}

	@Test
	public void pauseHoldsTheTimeAndContinueGoesOn() {
		setTime(90);
		click(R.id.btn_start);
		pass(10);
		click(R.id.btn_pause);
		int left = TimerService.getInstance().getLeftTime();
		assertTrue(TimerService.getInstance().isPause());
		assertEquals(View.VISIBLE, view(R.id.btn_continue).getVisibility());
		assertEquals(View.GONE, view(R.id.btn_pause).getVisibility());

		pass(20);
		assertEquals(80, shown());
		assertEquals(left, TimerService.getInstance().getLeftTime());

		click(R.id.btn_continue);
		assertTrue(TimerService.getInstance().isStarted());
		assertEquals(View.VISIBLE, view(R.id.btn_pause).getVisibility());
		pass(5);
		assertEquals(75, shown());
	}

	@Test
	public void theEndRingsTheChosenBellAndResetsTheScreen() throws Exception {
		// choose the fourth bell (naozhong) by its name in the bell list
		click(R.id.tb_bell);
		Dialog bells = ShadowDialog.getLatestDialog();
		assertTrue(bells.isShowing());
		assertTrue(((ToggleButton) view(R.id.tb_bell)).isChecked());
		ListView list = bells.findViewById(R.id.lv_bell);
		View row = list.getAdapter().getView(3, null, list);
		row.findViewById(R.id.tb_listen_name).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(bells.isShowing());
		assertFalse(((ToggleButton) view(R.id.tb_bell)).isChecked());

		setTime(5);
		click(R.id.btn_start);
		pass(4);
		assertTrue(m_players.isEmpty());
		pass(1);

		assertTrue(TimerService.getInstance().isExit());
		assertEquals(View.VISIBLE, view(R.id.ll_start).getVisibility());
		assertEquals(0, shown());
		assertEquals(1, m_players.size());
		ShadowMediaPlayer bell = shadowOf(m_players.get(0));
		assertEquals(ShadowMediaPlayer.State.STARTED, bell.getState());
		AssetFileDescriptor naozhong = m_activity.getAssets().openFd("naozhong.WAV");
		assertEquals(DataSource.toDataSource(String.valueOf(naozhong.getStartOffset())), bell.getDataSource());
		naozhong.close();
	}

	@Test
	public void namedTimerIsSavedListedAfterRestartAndDeleted() throws Exception {
		((EditText) view(R.id.tv_input_name)).setText("煮饺子");
		setTime(480);
		click(R.id.btn_start);
		click(R.id.btn_complete);
		assertTrue(TimerService.getInstance().isExit());

		close();
		open();
		click(R.id.btn_menu);
		Dialog saved = ShadowDialog.getLatestDialog();
		ListView list = saved.findViewById(R.id.lv_save);
		ListAdapter adapter = list.getAdapter();
		// the 8 presets and ours, newest first
		assertEquals(9, adapter.getCount());
		View row = adapter.getView(0, null, list);
		assertEquals("煮饺子", ((TextView) row.findViewById(R.id.tb_title)).getText().toString());
		assertEquals("8分钟", ((TextView) row.findViewById(R.id.tb_time)).getText().toString());

		// edit, mark ours, done: it is deleted
		saved.findViewById(R.id.btn_delete).performClick();
		adapter.getView(0, null, list).performClick();
		saved.findViewById(R.id.btn_delete).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(8, adapter.getCount());

		LogicAnswer answer = new LogicAnswer();
		new UMTimerLogic().getTimerData(answer);
		List<?> left = (List<?>) answer.getData();
		assertEquals(8, left.size());
		for (Object timer : left) {
			assertFalse("煮饺子".equals(((CountTimer) timer).getName()));
		}
	}

	@Test
	public void zeroCannotBeStarted() {
		assertFalse(view(R.id.btn_start).isEnabled());
		setTime(5);
		assertTrue(view(R.id.btn_start).isEnabled());
		setTime(0);
		assertFalse(view(R.id.btn_start).isEnabled());
		assertTrue(TimerService.getInstance().isExit());
	}

	/** A drag of a wheel by a row and a bit, released: it rests one item on. */
	@Test
	public void draggingTheMinuteWheelUpPicksTheNextMinute() {
		TimerWheelView wheel = view(R.id.stv_min).findViewById(R.id.twv_select);
		int row = wheel.getHeight() / 3;
		assertTrue(row > 0);
		long t = SystemClock.uptimeMillis();
		int x = wheel.getWidth() / 2;
		int y = wheel.getHeight() - 4;
		// slowly, and still before the release, so that it is no fling
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 200, MotionEvent.ACTION_MOVE, x, y - i * row * 13 / 100, 0));
		}
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2400, MotionEvent.ACTION_UP, x, y - row * 13 / 10, 0));
		pass(1);

		assertEquals(1, wheel.getCurrentItemValue());
		assertEquals(60, ((SeekBar) view(R.id.sb_time)).getProgress());
		assertTrue(view(R.id.btn_start).isEnabled());
	}
}
