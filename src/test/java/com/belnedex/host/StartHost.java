package com.belnedex.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.belnedex.common.remotectrl.RemoteCtrlService;
import com.belnedex.stub.cloud.CloudStandIn;
import com.mivaro.cloud.push.pushservice.PushConfig;
import com.mivaro.cloud.push.pushservice.PushConnManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, not a test: starts one activity of the app the way Android would (through the
 * manifest and the application class), lets the main looper run, and writes a PNG of its window.
 * README: mvn test -Dtest=StartHost [-Dstart.activity=class name] [-Dstart.seconds=n] [-Dstart.qualifiers=...]
 * [-Dcloud.data=folder]: starts the cloud stand-in with that data before the application is created
 * and points the app's cloud host at it. [-Dbelnedex.push.server=URL]: the push service runs too
 * (in its own process on a device), on the real clock until its link is up.
 * [-Dbelnedex.remote.host=host -Dbelnedex.remote.port=port]: so does the remote-control service,
 * until the device has reported in to that server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

	/** Runs before the application is created, so that every request of the start reaches the stand-in. */
	@BeforeClass
	public static void startCloud() throws Exception {
		String cloudData = System.getProperty("cloud.data", "");
		if (!cloudData.isEmpty()) {
			CloudStandIn cloud = TestCloud.use(new File(cloudData)).logRequests();
			System.out.println("START: cloud stand-in at " + cloud.getUrl() + " with " + cloudData);
		}
	}

	/** Whether the remote-control link has sent the device's init report (103) to its server. */
	private static boolean reportedIn() {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("belnedex.remote.socket: ")) {
			if (item.msg.startsWith("{\"code\":103")) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void start() throws Exception {
		RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers", "w1280dp-h800dp-land-mdpi"));
		String name = System.getProperty("start.activity", "");
		if (name.isEmpty()) {
			Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
					.queryIntentActivities(main, 0);
			name = found.get(0).activityInfo.name;
		}
		// as on a device: a Wi-Fi scan that found nothing is an empty list, and the services the
		// app started at its start run
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setScanResults(new ArrayList<ScanResult>());
		boolean push = System.getProperty(PushConfig.SETTING_PUSH_SERVER) != null;
		boolean remote = System.getProperty(RemoteCtrlService.SETTING_REMOTE_HOST) != null;
		List<String> hosted = new ArrayList<>();
		if (push) {
			hosted.add(":pushservice");
		}
		if (remote) {
			hosted.add(":remotectrl");
		}
		String[] processes = hosted.toArray(new String[0]);
		AppHost.startStartedServices(processes);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 2)));
		if (processes.length > 0) {
			// the links' threads: until the push handshake is answered and the device has reported
			// in to the remote-control server, 30 s at most
			try {
				AppHost.await(() -> {
					AppHost.startStartedServices(processes);
					return (!push || PushConnManager.getInstance().isHandshakeSuc()) && (!remote || reportedIn());
				});
			} catch (AssertionError timedOut) {
				// told below, link by link
			}
			if (push) {
				System.out.println("START: push link " + (PushConnManager.getInstance().isHandshakeSuc() ? "up" : "not up"));
			}
			if (remote) {
				System.out.println("START: remote control " + (reportedIn() ? "reported in (103)" : "not reported in"));
			}
		}
		View decor = controller.get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
				Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File png = new File(System.getProperty("start.png", "target/start-" + cls.getSimpleName() + ".png"));
		png.getAbsoluteFile().getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("START: " + cls.getName() + " window written to " + png.getAbsolutePath());
	}
}
