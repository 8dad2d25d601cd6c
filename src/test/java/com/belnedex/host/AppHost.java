package com.belnedex.host;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that Robolectric leaves out: a service the app starts (startService) is created
 * and started as Android would, one instance that the app's later binds to it reach; an activity
 * is started through the manifest; and the wait for what the app's threads do.
 */
public final class AppHost {

	private static final Map<ComponentName, ServiceController<? extends Service>> s_hosted = new HashMap<>();
	private static int s_startId = 1;

	/**
	 * Starts the first service the app asked for with this action or by this class name (those
	 * asked for before it are passed over).
	 *
	 * @return that service, or null when the app started none so
	 */
	public static ServiceController<? extends Service> startStartedService(String name) {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			if (name.equals(intent.getAction())
					|| intent.getComponent() != null && name.equals(intent.getComponent().getClassName())) {
				return startService(intent);
			}
		}
		return null;
	}

	/**
	 * Delivers each start the app asked for (startService) to a service that runs in the app's own
	 * process or in one of the app's other processes named (as ":pushservice"), as Android would:
	 * the first start creates the service, each later one starts that instance again. A service
	 * that a bind created is left to that bind.
	 */
	public static void startStartedServices(String... processes) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		List<String> hosted = new ArrayList<>(List.of(app.getPackageName()));
		for (String process : processes) {
			hosted.add(app.getPackageName() + process);
		}
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
			if (info == null || !hosted.contains(info.serviceInfo.processName)) {
				continue;
			}
			ComponentName component = new ComponentName(app, info.serviceInfo.name);
			if (s_hosted.containsKey(component)) {
				s_hosted.get(component).withIntent(intent).startCommand(0, ++s_startId);
			} else if (!boundForReal(component)) {
				s_hosted.put(component, startService(intent));
			}
		}
	}

	/** Whether Robolectric already created the service for a bind (robolectric.bindRealServices). */
	private static boolean boundForReal(ComponentName component) throws Exception {
		Object shadow = Shadow.extract(ShadowInstrumentation.getInstrumentation());
		Field real = ShadowInstrumentation.class.getDeclaredField("realBoundServices");
		real.setAccessible(true);
		Object services = real.get(shadow);
		Field records = services.getClass().getDeclaredField("records");
		records.setAccessible(true);
		return ((Map<?, ?>) records.get(services)).containsKey(component);
	}

	/**
	 * Creates and starts the manifest's service for this intent; the app's binds (by its action in
	 * the app's package, or by the intent itself) get this instance's binder.
	 */
	public static ServiceController<? extends Service> startService(Intent intent) {
		Application app = RuntimeEnvironment.getApplication();
		ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
		if (info == null) {
			throw new IllegalStateException("no service in the manifest for " + intent);
		}
		Class<? extends Service> cls;
		try {
			cls = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		ServiceController<? extends Service> controller = Robolectric.buildService(cls, intent);
		Intent bind = intent.getAction() != null ? new Intent(intent.getAction()).setPackage(app.getPackageName()) : intent;
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, cls),
				controller.get().onBind(intent));
		controller.create().startCommand(0, 1);
		return controller;
	}

	/**
	 * The activity the manifest names for the intent, as Android's startActivity finds it.
	 */
	public static Class<? extends Activity> activityFor(Intent intent) {
		Application app = RuntimeEnvironment.getApplication();
		ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (info == null) {
			throw new AssertionError("no activity in the manifest for " + intent);
		}
		try {
			return Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Starts that activity as Android would: its intent names it, and it is created, started and
	 * resumed.
	 */
	public static ActivityController<? extends Activity> startActivity(Intent intent) {
		Class<? extends Activity> cls = activityFor(intent);
		Intent started = new Intent(intent).setClassName(RuntimeEnvironment.getApplication(), cls.getName());
		return Robolectric.buildActivity(cls, started).setup();
	}

	/**
	 * Runs the main looper until the condition holds, which the app's own threads (serial line,
	 * player, network) may take a while to bring about on a loaded machine: 30 s at most.
	 */
	public static void await(Callable<Boolean> condition) throws Exception {
		await(Duration.ZERO, condition);
	}

	/**
	 * The same, moving the main looper's clock on by tick each round (for what the app posts with
	 * a delay).
	 */
	public static void await(Duration tick, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			if (tick.isZero()) {
				shadowOf(Looper.getMainLooper()).idle();
			} else {
				shadowOf(Looper.getMainLooper()).idleFor(tick);
			}
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}

	private AppHost() {
	}
}
