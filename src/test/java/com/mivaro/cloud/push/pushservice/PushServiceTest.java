package com.mivaro.cloud.push.pushservice;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.belnedex.common.push.PushCacheUtils;
import com.belnedex.common.push.PushInfoCache;
import com.belnedex.host.AppHost;
import com.belnedex.stub.push.PushServerStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push client from the app's start, against the push server stand-in: the app starts the
 * service with its key (manifest meta-data PUSH_APP_KEY) and registers; the service gets a node
 * and token, connects and handshakes, keeps its heartbeat, and hands a pushed message to the app,
 * which caches it and shows it; unregistering ends the pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

	private static final String APP_KEY = "kqd428lga-launcher";
	private static PushServerStandIn s_server;

	private Application m_app;
	private ServiceController<PushService> m_service;
	private int m_startId;

	@BeforeClass
	public static void startServer() throws Exception {
		s_server = new PushServerStandIn(0, 0).start();
		System.setProperty(PushConfig.SETTING_PUSH_SERVER, s_server.getUrl());
	}

	@AfterClass
	public static void stopServer() {
		s_server.stop();
		System.clearProperty(PushConfig.SETTING_PUSH_SERVER);
	}

	/**
	 * Each test is a new app process on Android: the push client's process-wide singletons start
	 * empty (PushServiceImpl's is emptied when its service is destroyed).
	 */
	@Before
	public void setUp() throws Exception {
		m_app = RuntimeEnvironment.getApplication();
		setStatic(PushConnManager.class, "mPushConnManager");
		setStatic(TokenRequestManager.class, "mManager");
		setStatic(PushSettings.class, "mContext");
		PushSettings.setContext(m_app);
	}

	@After
	public void tearDown() {
		if (m_service != null) {
			m_service.destroy();
		}
	}

	@Test
	public void connectsKeepsHeartbeatAndTheAppCachesAndShowsPushes() throws Exception {
		awaitConnected();

		// the heartbeat alarm goes off: a heartbeat goes to the node and the next alarm is set
		Intent heartbeat = takeAlarm("com.mivaro.cloud.push.pushservice.action.HEARTBEAT");
		long now = SystemClock.elapsedRealtime();
		startService(heartbeat);
		await(() -> s_server.getFrames("HB").size() == 1);
		ShadowAlarmManager.ScheduledAlarm next = findAlarm("com.mivaro.cloud.push.pushservice.action.HEARTBEAT");
		assertNotNull(next);
		assertEquals(PushSettings.DEFAULT_CELLULAR_HB_TIME * 1000L, next.getTriggerAtMs() - now, 1000);

		JSONObject data = new JSONObject();
		data.put("placeGroupKey", "HO01F05_");
		JSONObject payload = new JSONObject();
		payload.put("effectiveTime", System.currentTimeMillis() - 60000);
		payload.put("overdueTime", System.currentTimeMillis() + 3600000);
		payload.put("operateTime", System.currentTimeMillis());
		payload.put("data", data);
		JSONObject body = new JSONObject();
		body.put("pushType", 0);
		body.put("title", "新品上架");
		body.put("description", "冰箱专享");
		body.put("notifyType", 0);
		body.put("messagePayload", payload.toJSONString());
		final String id = s_server.push(APP_KEY, body.toJSONString());
		assertNotNull(id);

		await(() -> PushCacheUtils.getInstance().getPushCacheMessage("HO01F05_") != null);
		PushInfoCache cached = PushCacheUtils.getInstance().getPushCacheMessage("HO01F05_");
		assertEquals(payload.getLongValue("overdueTime"), cached.getOverdueTime());
		assertEquals(1, PushCacheUtils.getInstance().getMessageCenterCount());
		NotificationManager nm = (NotificationManager) m_app.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> shown = shadowOf(nm).getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("新品上架", shown.get(0).tickerText);
		// the device answers the push
		await(() -> s_server.getFrames("PR").size() == 1);
		assertEquals(id, s_server.getFrames("PR").get(0).getString("I"));
	}

	@Test
	public void unregisteredAppGetsNoMorePushes() throws Exception {
		awaitConnected();

		PushManager.unregister(m_app, APP_KEY, "");
		await(() -> s_server.getRegisteredDevices(APP_KEY).isEmpty());
		// the app hears the result
		await(() -> result("method_unregister") != null);
		assertEquals(PushConstants.RESULT_SUCCESS, result("method_unregister").getIntExtra("result_code", -1));
		assertNull(s_server.push(APP_KEY, "{}"));
	}

	/** Waits for the app's start to register and the service to connect and handshake. */
	private void awaitConnected() throws Exception {
		await(() -> !s_server.getRegisteredDevices(APP_KEY).isEmpty() && PushConnManager.getInstance().isHandshakeSuc());
		assertTrue(s_server.getRegisteredDevices(APP_KEY).containsAll(s_server.getConnectedDevices()));
	}

	/** The push service's last result broadcast for the method, or null. */
	private Intent result(String method) {
		Intent found = null;
		for (Intent sent : shadowOf(m_app).getBroadcastIntents()) {
			if ("com.mivaro.cloud.push.pushservice.action.RESULT".equals(sent.getAction())
					&& method.equals(sent.getStringExtra("method"))) {
				found = sent;
			}
		}
		return found;
	}

	private static void setStatic(Class<?> cls, String field) throws Exception {
		Field f = cls.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, null);
	}

	/** Starts the service with the intent, as Android would: created on the first start. */
	private void startService(Intent intent) {
		if (m_service == null) {
			m_service = Robolectric.buildService(PushService.class, intent).create();
		}
		m_service.withIntent(intent).startCommand(0, ++m_startId);
	}

	/** Hands the push service every start the app and the service asked for so far. */
	private void deliverStarts() {
		Intent intent;
		while ((intent = shadowOf(m_app).getNextStartedService()) != null) {
			if (intent.getComponent() != null && PushService.class.getName().equals(intent.getComponent().getClassName())) {
				startService(intent);
			}
		}
	}

	private ShadowAlarmManager.ScheduledAlarm findAlarm(String action) {
		AlarmManager am = (AlarmManager) m_app.getSystemService(Context.ALARM_SERVICE);
		for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
			if (alarm.operation != null && action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
				return alarm;
			}
		}
		return null;
	}

	/** The intent of the pending alarm with this action, which then goes off. */
	private Intent takeAlarm(String action) {
		ShadowAlarmManager.ScheduledAlarm alarm = findAlarm(action);
		assertNotNull("no alarm " + action, alarm);
		AlarmManager am = (AlarmManager) m_app.getSystemService(Context.ALARM_SERVICE);
		am.cancel(alarm.operation);
		return shadowOf(alarm.operation).getSavedIntent();
	}

	/** Runs the main looper and the service's starts until the condition holds. */
	private void await(Callable<Boolean> condition) throws Exception {
		AppHost.await(() -> {
			deliverStarts();
			return condition.call();
		});
	}
}
