package com.belnedex.um_timer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belnedex.host.AppHost;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.service.TimerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The timer screen of upright screens: its start refuses 0 with a note, its presets start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-port-mdpi")
public class MainActivityVerTest {

	private ActivityController<? extends Activity> m_controller;

	@After
	public void tearDown() {
		if (m_controller != null) {
			m_controller.pause().stop().destroy();
		}
		TimerService.getInstance().exit();
	}

	@Test
	public void zeroIsRefusedAndAPresetStarts() throws Exception {
		m_controller = AppHost.startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), MainActivityVer.class.getName()));
		Activity activity = m_controller.get();

		Button startPause = activity.findViewById(R.id.btn_start_pause);
		assertEquals("开始", startPause.getText().toString());
		startPause.performClick();
		assertEquals("计时时间不能为0", ShadowToast.getTextOfLatestToast());
		assertTrue(TimerService.getInstance().isExit());

		// the first preset: 鲜肉馄饨, 5 minutes
		RecyclerView presets = activity.findViewById(R.id.rv_bus);
		RecyclerView.ViewHolder first = presets.findViewHolderForAdapterPosition(0);
		assertNotNull(first);
		first.itemView.findViewById(R.id.layout).performClick();
		assertTrue(TimerService.getInstance().isStarted());
		assertEquals(300000, TimerService.getInstance().getMaxLeftTime());
		assertEquals("暂停", startPause.getText().toString());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("鲜肉馄饨", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
		assertEquals(299, ((SeekBar) activity.findViewById(R.id.sb_time)).getProgress());
	}
}
