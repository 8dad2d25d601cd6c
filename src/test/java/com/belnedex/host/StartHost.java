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
		String[] processes = System.getProperty(PushConfig.SETTING_PUSH_SERVER) == null ? new String[0] : new String[]{":pushservice"};
		AppHost.startStartedServices(processes);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 2)));
		if (processes.length > 0) {
			// the push link's threads: until its handshake is answered, 30 s at most
			long end = System.currentTimeMillis() + 30000;
			while (!PushConnManager.getInstance().isHandshakeSuc() && System.currentTimeMillis() < end) {
				AppHost.startStartedServices(processes);
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
			System.out.println("START: push link " + (PushConnManager.getInstance().isHandshakeSuc() ? "up" : "not up"));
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
