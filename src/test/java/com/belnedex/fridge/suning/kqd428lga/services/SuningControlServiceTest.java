package com.belnedex.fridge.suning.kqd428lga.services;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belnedex.common.remotectrl.RemoteCtrlService;
import com.belnedex.common.services.UMDaemonService;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.R;
import com.belnedex.common.ui.UMLauncherApplication;
import com.belnedex.common.warn.WarnUtil;
import com.belnedex.stub.board.FridgeBoardStandIn;
import com.belnedex.stub.board.FridgeBoardStandIn.Room;
import com.belnedex.stub.remotectrl.RemoteCtrlServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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
		// the launcher application binds the daemon at its start: host it too
		startService(new Intent(m_app, UMDaemonService.class));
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

		final UMLauncherApplication app = UMLauncherApplication.getInstance();
		await(() -> "3.5".equals(app.getValue("ChillSensorTemp")) && "1".equals(app.getValue("FreezeRoomDoorOpen")));
		assertEquals("-20.0", app.getValue("FreezeSensorTemp"));
		assertEquals("0", app.getValue("ChillRoomDoorOpen"));
		assertEquals("0", app.getValue("PadCommErr"));
	}

	@Test
	public void withoutTheBoardSettingTheProtocolPlaysTheBoard() throws Exception {
		System.clearProperty("belnedex.board");
		startControlService();

		final UMLauncherApplication app = UMLauncherApplication.getInstance();
		await(() -> "22".equals(app.getValue("EnvSensorTemp")));
		assertEquals("5", app.getValue("ChillSensorTemp"));
		assertEquals("-18", app.getValue("FreezeSensorTemp"));
		assertEquals("0", app.getValue("PadCommErr"));
		assertEquals(0, m_board.getFramesReceived());
	}

	@Test
	public void modeChangeGoesOutInTheNextFrameWithTheModeRules() throws Exception {
		startControlService();
		UMLauncherApplication app = UMLauncherApplication.getInstance();

		app.update("Holiday", 1);
		assertTrue(m_board.awaitFrames(2, 5000));
		assertEquals(8f, m_board.getSetTemp(Room.CHILL), 0);
		assertEquals(-3f, m_board.getSetTemp(Room.VAR), 0);
		assertFalse(m_board.isInteligence());

		// fast freeze ends holiday and gives the user's chill and var set-points back
		app.update("FastFreeze", 1);
		assertTrue(m_board.awaitFrames(2, 5000));
		assertTrue(m_board.isFastFreeze());
		assertEquals(-24f, m_board.getSetTemp(Room.FREEZE), 0);
		assertEquals(5f, m_board.getSetTemp(Room.CHILL), 0);
		assertEquals(-8f, m_board.getSetTemp(Room.VAR), 0);
		assertEquals("0", app.getValue("Holiday"));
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

		// closing the door ends the alarm
		m_board.setDoorOpen(Room.CHILL, false);
		await(() -> "0".equals(app.getValue("ChillDoorOpen2MAlarm")));
		assertFalse(UMTimer.getInstance().isRunning(SuningControlService.TIMER_CHILLDOOR5MALARM));
	}

	@Test
	public void cloudCommandChangesTheSetPoint() throws Exception {
		m_server = new RemoteCtrlServerStandIn(0).start();
		System.setProperty("belnedex.remote.host", "127.0.0.1");
		System.setProperty("belnedex.remote.port", String.valueOf(m_server.getPort()));
		startControlService();
		startService(new Intent(m_app, RemoteCtrlService.class));
		assertTrue(m_server.awaitClient(10000));
		assertNotNull(m_server.awaitReport(103, 10000));

		// command 0x05: freeze set-point, -20 in the cloud's 0.5-degree steps from -50
		m_server.sendControlFrame(0x05, 60);
		await(() -> m_board.getSetTemp(Room.FREEZE) == -20f);
		assertEquals("-20.0", UMLauncherApplication.getInstance().getValue("FreezeTemp"));

		// the change goes back to the cloud in the status record (FreezeTemp is its byte 20)
		JSONObject report = null;
		for (long end = System.currentTimeMillis() + 10000; report == null && System.currentTimeMillis() < end; ) {
			idle();
			for (JSONObject r : m_server.getReports(101)) {
				if (r.getJSONArray("srcode").getIntValue(20) == 60) {
					report = r;
				}
			}
			Thread.sleep(20);
		}
		assertNotNull(report);
	}

	/** Starts the control service the app asked for, as Android would, and lets the app bind it. */
	private void startControlService() throws Exception {
		Intent intent;
		while ((intent = shadowOf(m_app).getNextStartedService()) != null) {
			if ("com.belnedex.common.services.IControlService".equals(intent.getAction())) {
				break;
			}
		}
		assertNotNull("the app starts no control service", intent);
		m_service = (SuningControlService) startService(intent);
		await(() -> UMLauncherApplication.getInstance().getCtrlServiceImpl() != null
				&& !"".equals(UMLauncherApplication.getInstance().getValue("ChillTemp")));
	}

	private Service startService(Intent intent) throws Exception {
		ResolveInfo info = m_app.getPackageManager().resolveService(intent, 0);
		assertNotNull("no service in the manifest for " + intent, info);
		@SuppressWarnings("unchecked")
		Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
		ServiceController<? extends Service> controller = Robolectric.buildService(cls, intent);
		Service service = controller.get();
		// Robolectric binds nothing by itself: hand it this service's binder for the app's bind intent
		Intent bind = intent.getAction() != null ? new Intent(intent.getAction()).setPackage(m_app.getPackageName()) : intent;
		shadowOf(m_app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(m_app, cls),
				service.onBind(intent));
		controller.create().startCommand(0, 1);
		m_services.add(controller);
		return service;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds (10 s at most). */
	private static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (condition.call()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}
}
