package com.belnedex.fridge.suning.kqd428lga.ui;

import android.app.Activity;
import android.app.Service;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.UMLauncherApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.fridge.suning.kqd428lga.R;
import com.belnedex.host.AppHost;
import com.belnedex.stub.board.FridgeBoardStandIn;
import com.belnedex.stub.board.FridgeBoardStandIn.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import static com.belnedex.host.AppHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The factory test mode's jobs: the app starts, its control service talks to the board stand-in,
 * and the mode opens from the intent the settings' tap sequence sends, resolved through the
 * manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class FridgeSpecialModeActivityTest {

	private FridgeBoardStandIn m_board;
	private ServiceController<? extends Service> m_service;
	private ActivityController<? extends Activity> m_controller;
	private Activity m_activity;

	@Before
	public void setUp() throws Exception {
		m_board = new FridgeBoardStandIn(0).start();
		System.setProperty("belnedex.board", m_board.getAddress());
		startControlService();
		openSpecialMode();
	}

	@After
	public void tearDown() {
		if (m_controller != null && !m_activity.isDestroyed()) {
			m_controller.pause().stop().destroy();
		}
		if (m_service != null) {
			m_service.destroy();
		}
		m_board.stop();
		System.clearProperty("belnedex.board");
		ShadowAudioRecord.clearSource();
	}

	@Test
	public void deviceStateFollowsTheBoard() throws Exception {
		m_board.setSensorTemp(Room.CHILL, 3.5f);
		m_board.setDoorOpen(Room.FREEZE, true);
		click(R.id.rbtn_DeviceState);
		assertEquals(View.VISIBLE, m_activity.findViewById(R.id.rl_DeviceState).getVisibility());
		assertEquals(View.GONE, m_activity.findViewById(R.id.ly_Version).getVisibility());

		awaitText(R.id.tv_RefrigerateTemp, "冷藏温度传感器: 3.5℃");
		awaitText(R.id.tv_FreezeDoor, "冷冻室门: 开");
		assertEquals("通信状态: 成功", text(R.id.tv_commStatus));
		assertEquals("冷藏室门: 关", text(R.id.tv_RefrigerateDoor));

		m_board.setDoorOpen(Room.FREEZE, false);
		awaitText(R.id.tv_FreezeDoor, "冷冻室门: 关");
	}

	@Test
	public void commercialTestSendsItsCodeToTheBoard() throws Exception {
		click(R.id.rbtn_DeviceCheck);
		// 252 goes out in the frame's marker byte; the board answers with its commercial-test flag
		await(() -> {
			int[] frame = m_board.getLastPadFrame();
			return frame != null && frame[2] == 0xFC;
		});
	}

	@Test
	public void audioTestRecordsAFileAndPlaysItBack() throws Exception {
		// the microphone: mono 16-bit samples 1, 2, 3, ... then silence
		final byte[] mic = new byte[4000];
		for (int i = 0; i < mic.length / 2; i++) {
			mic[2 * i] = (byte) (i + 1);
			mic[2 * i + 1] = (byte) ((i + 1) >> 8);
		}
		final int[] micPos = {0};
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
				synchronized (micPos) {
					int n = Math.min(size, mic.length - micPos[0]);
					System.arraycopy(mic, micPos[0], data, offset, n);
					micPos[0] += n;
					return n;
				}
			}
		});
		final ByteArrayOutputStream speaker = new ByteArrayOutputStream();
		ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, audioData, format) -> {
			synchronized (speaker) {
				speaker.write(audioData, 0, audioData.length);
			}
		};
		ShadowAudioTrack.addAudioDataListener(listener);
		try {
			click(R.id.rbtn_AudioCheck);
			assertEquals(View.VISIBLE, m_activity.findViewById(R.id.ly_AudioCheck).getVisibility());

			click(R.id.tb_voicerec);
			final File file = new File(Environment.getExternalStorageDirectory(), "audiorec.pcm");
			await(() -> file.length() == mic.length * 2);
			click(R.id.tb_voicerec);

			// recorded in mono, stored as stereo: each sample on both sides
			byte[] stored = Files.readAllBytes(file.toPath());
			byte[] stereo = new byte[mic.length * 2];
			for (int i = 0; i < mic.length / 2; i++) {
				System.arraycopy(mic, 2 * i, stereo, 4 * i, 2);
				System.arraycopy(mic, 2 * i, stereo, 4 * i + 2, 2);
			}
			assertArrayEquals(stereo, stored);

			click(R.id.tb_voiceplay);
			await(() -> {
				synchronized (speaker) {
					return speaker.size() >= stereo.length;
				}
			});
			synchronized (speaker) {
				assertArrayEquals(stereo, speaker.toByteArray());
			}
		} finally {
			ShadowAudioTrack.removeAudioDataListener(listener);
		}
	}

	@Test
	public void restoreDefaultsResetsTheSetPoints() throws Exception {
		UMLauncherApplication app = UMLauncherApplication.getInstance();
		app.update("ChillTemp", 2);
		app.update("FreezeTemp", -22);
		app.update("VarTemp", 0);
		await(() -> boardAt(2f, -22f, 0f));

		click(R.id.rbtn_Recover);
		assertEquals(View.VISIBLE, m_activity.findViewById(R.id.ly_Factroy).getVisibility());
		// KQD428LGA: chill 5, freeze -18, var -8, intelligent mode (the activity writes them one by
		// one, so a frame may go out with the set-points before the mode)
		await(() -> boardAt(5f, -18f, -8f) && m_board.isInteligence());
		assertEquals("5", UMConfigStorage.getConfigValue("ChillTemp"));
		assertEquals("-18", UMConfigStorage.getConfigValue("FreezeTemp"));
		awaitText(R.id.tv_recovered, "恢复成功");
	}

	@Test
	public void backToNormalLeavesTheMode() throws Exception {
		assertTrue(UMTimer.getInstance().isRunning("FridgeSpecialUIRefresh"));
		assertTrue(UMLauncherApplication.getInstance().getRecvListener() == m_activity);

		click(R.id.btn_BackToNormal);
		assertTrue(m_activity.isFinishing());
		m_controller.pause().stop().destroy();
		assertFalse(UMTimer.getInstance().isRunning("FridgeSpecialUIRefresh"));
		assertFalse(UMLauncherApplication.getInstance().getRecvListener() == m_activity);
		// next time the box starts unchecked
		assertFalse(((android.widget.CheckBox) m_activity.findViewById(R.id.btn_BackToNormal)).isChecked());
	}

	@Test
	public void touchScreenCalibrationWithoutTheNodeFailsAfterFivePolls() throws Exception {
		click(R.id.rbtn_TPCheck);
		assertEquals(View.VISIBLE, m_activity.findViewById(R.id.ly_TBCheck).getVisibility());
		assertEquals("TP正在校准中\n请勿触碰屏幕!", text(R.id.tv_TPCheck));
		for (int i = 0; i < 4; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
			assertEquals("TP正在校准中\n请勿触碰屏幕!", text(R.id.tv_TPCheck));
		}
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		assertEquals("ERR.JE.\nTP校准失败!", text(R.id.tv_TPCheck));
	}

	// ========================== the app as Android runs it ==========================

	/** Starts the control service the app asked for; the app binds it once it announces itself. */
	private void startControlService() throws Exception {
		m_service = AppHost.startStartedService("com.belnedex.common.services.IControlService");
		assertNotNull("the app starts no control service", m_service);
		await(() -> UMLauncherApplication.getInstance().getCtrlServiceImpl() != null
				&& "0".equals(UMLauncherApplication.getInstance().getValue("PadCommErr"))
				&& m_board.getFramesReceived() > 0);
	}

	/** The intent SettingActivity sends, resolved through the manifest. */
	private void openSpecialMode() throws Exception {
		m_controller = AppHost.startActivity(ActivityActionConfig.getSpecialModeIntent());
		m_activity = m_controller.get();
	}

	private void click(int id) {
		assertTrue(m_activity.findViewById(id).performClick());
		idle();
	}

	private String text(int id) {
		return ((TextView) m_activity.findViewById(id)).getText().toString();
	}

	private void awaitText(final int id, final String expected) throws Exception {
		try {
			await(() -> expected.equals(text(id)));
		} catch (AssertionError e) {
			assertEquals(expected, text(id));
		}
	}

	private boolean boardAt(float chill, float freeze, float var) {
		return m_board.getSetTemp(Room.CHILL) == chill && m_board.getSetTemp(Room.FREEZE) == freeze
				&& m_board.getSetTemp(Room.VAR) == var;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
