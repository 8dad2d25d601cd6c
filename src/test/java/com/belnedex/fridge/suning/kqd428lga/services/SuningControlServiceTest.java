package com.belnedex.fridge.suning.kqd428lga.services;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belnedex.common.remotectrl.RemoteCtrlService;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.R;
import com.belnedex.common.ui.UMLauncherApplication;
import com.belnedex.common.warn.WarnUtil;
import com.belnedex.host.AppHost;
import com.belnedex.stub.board.FridgeBoardStandIn;
import com.belnedex.stub.board.FridgeBoardStandIn.Room;
import com.belnedex.stub.remotectrl.RemoteCtrlServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.belnedex.host.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fridge control jobs from the app's start: the app starts the control service, which talks to
 * the board stand-in over the serial bridge setting and is bound by the app; the cloud is the
 * remote-control server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SuningControlServiceTest {

	private final List<ServiceController<? extends Service>> m_services = new ArrayList<>();
	private FridgeBoardStandIn m_board;
	private RemoteCtrlServerStandIn m_server;
	private Application m_app;
	private SuningControlService m_service;

	@Before
	public void setUp() throws Exception {
		m_board = new FridgeBoardStandIn(0).start();
		System.setProperty("belnedex.board", m_board.getAddress());
		m_app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		for (ServiceController<? extends Service> service : m_services) {
			service.destroy();
		}
		m_board.stop();
		if (m_server != null) {
			m_server.stop();
		}
		System.clearProperty("belnedex.board");
		System.clearProperty("belnedex.remote.host");
		System.clearProperty("belnedex.remote.port");
	}

	@Test
	public void boardTemperaturesAndDoorsReachTheApp() throws Exception {
		m_board.setSensorTemp(Room.CHILL, 3.5f);
		m_board.setSensorTemp(Room.FREEZE, -20f);
		m_board.setDoorOpen(Room.FREEZE, true);
		startControlService();

		awaitValues("ChillSensorTemp", "3.5", "FreezeRoomDoorOpen", "1", "FreezeSensorTemp", "-20.0",
				"ChillRoomDoorOpen", "0", "PadCommErr", "0");
	}

	@Test
	public void withoutTheBoardSettingTheProtocolPlaysTheBoard() throws Exception {
		System.clearProperty("belnedex.board");
		startControlService();

		awaitValues("EnvSensorTemp", "22", "ChillSensorTemp", "5", "FreezeSensorTemp", "-18", "PadCommErr", "0");
		assertEquals(0, m_board.getFramesReceived());
	}

	@Test
	public void modeChangeGoesOutInTheNextFrameWithTheModeRules() throws Exception {
		startControlService();
		UMLauncherApplication app = UMLauncherApplication.getInstance();

		app.update("Holiday", 1);
		final int holidaySent = m_board.getFramesReceived();
		await(() -> m_board.getFramesReceived() >= holidaySent + 2);
		assertEquals(8f, m_board.getSetTemp(Room.CHILL), 0);
		assertEquals(-3f, m_board.getSetTemp(Room.VAR), 0);
		assertFalse(m_board.isInteligence());

		// fast freeze ends holiday and gives the user's chill and var set-points back
		app.update("FastFreeze", 1);
		final int fastFreezeSent = m_board.getFramesReceived();
		await(() -> m_board.getFramesReceived() >= fastFreezeSent + 2);
		assertTrue(m_board.isFastFreeze());
		assertEquals(-24f, m_board.getSetTemp(Room.FREEZE), 0);
		assertEquals(5f, m_board.getSetTemp(Room.CHILL), 0);
		assertEquals(-8f, m_board.getSetTemp(Room.VAR), 0);
		assertEquals("0", app.getValue("Holiday"));

		// intelligence ends fast freeze and its timer, which would put the old freeze set-point back
		assertTrue(UMTimer.getInstance().isRunning(SuningControlService.TIMER_FASTFREEZE));
		app.update("Inteligence", 1);
		await(() -> !UMTimer.getInstance().isRunning(SuningControlService.TIMER_FASTFREEZE));
		assertEquals("0", app.getValue("FastFreeze"));
	}

	@Test
	public void doorLeftOpenRaisesTheWarning() throws Exception {
		startControlService();
		final UMLauncherApplication app = UMLauncherApplication.getInstance();
		await(() -> "0".equals(app.getValue("ChillRoomDoorOpen")));

		m_board.setDoorOpen(Room.CHILL, true);
		await(() -> "1".equals(app.getValue("ChillRoomDoorOpen")));
		assertTrue(UMTimer.getInstance().isRunning(SuningControlService.TIMER_CHILLDOOR2MALARM));
		assertTrue(UMTimer.getInstance().isRunning(SuningControlService.TIMER_CHILLDOOR5MALARM));
		assertFalse(WarnUtil.getInstance().isShowing());

		// the service's two minutes are up
		UMTimer.getInstance().stopTimer(SuningControlService.TIMER_CHILLDOOR2MALARM);
		m_service.m_timerModeListener.UMTimeOut(SuningControlService.TIMER_CHILLDOOR2MALARM);
		idle();
		assertEquals("1", app.getValue("ChillDoorOpen2MAlarm"));
		assertTrue(WarnUtil.getInstance().isShowing());
		TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.warning_message);
		assertEquals(m_app.getString(com.belnedex.fridge.suning.kqd428lga.R.string.warn_chill_door_open), message.getText().toString());

		// closing the door ends the alarm (the service clears the flag, then stops the other timer)
		m_board.setDoorOpen(Room.CHILL, false);
		await(() -> "0".equals(app.getValue("ChillDoorOpen2MAlarm"))
				&& !UMTimer.getInstance().isRunning(SuningControlService.TIMER_CHILLDOOR5MALARM));
	}

	@Test
	public void cloudCommandChangesTheSetPoint() throws Exception {
		m_server = new RemoteCtrlServerStandIn(0).start();
		System.setProperty("belnedex.remote.host", "127.0.0.1");
		System.setProperty("belnedex.remote.port", String.valueOf(m_server.getPort()));
		startControlService();
		m_services.add(AppHost.startService(new Intent(m_app, RemoteCtrlService.class)));
		// connected: the device's init report (103) has come in
		await(() -> !m_server.getReports(103).isEmpty());

		// command 0x05: freeze set-point, -20 in the cloud's 0.5-degree steps from -50
		m_server.sendControlFrame(0x05, 60);
		await(() -> m_board.getSetTemp(Room.FREEZE) == -20f);
		assertEquals("-20.0", UMLauncherApplication.getInstance().getValue("FreezeTemp"));

		// the change goes back to the cloud in the status record (FreezeTemp is its byte 20)
		await(() -> {
			for (JSONObject report : m_server.getReports(101)) {
				if (report.getJSONArray("srcode").getIntValue(20) == 60) {
					return true;
				}
			}
			return false;
		});
	}

	/** Starts the control service the app asked for, as Android would, and lets the app bind it. */
	private void startControlService() throws Exception {
		ServiceController<? extends Service> controller = AppHost.startStartedService("com.belnedex.common.services.IControlService");
		assertNotNull("the app starts no control service", controller);
		m_services.add(controller);
		m_service = (SuningControlService) controller.get();
		await(() -> UMLauncherApplication.getInstance().getCtrlServiceImpl() != null
				&& !"".equals(UMLauncherApplication.getInstance().getValue("ChillTemp")));
	}

	/**
	 * Runs the main looper until the app reads each key's value (key, value, key, value, ...): the
	 * service takes a board frame in key by key, so one key's value says nothing yet of the others.
	 */
	private static void awaitValues(final String... keyValues) throws Exception {
		final UMLauncherApplication app = UMLauncherApplication.getInstance();
		try {
			await(() -> {
				for (int i = 0; i < keyValues.length; i += 2) {
					if (!keyValues[i + 1].equals(app.getValue(keyValues[i]))) {
						return false;
					}
				}
				return true;
			});
		} catch (AssertionError e) {
			for (int i = 0; i < keyValues.length; i += 2) {
				assertEquals(keyValues[i], keyValues[i + 1], app.getValue(keyValues[i]));
			}
		}
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
