package com.belnedex.host;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.stub.cloud.CloudStandIn;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The one vendor-cloud stand-in of a test run. Models and DAOs are singletons that keep the host
 * they were built with, so every test uses this same server (host set once) and only replaces
 * its data.
 */
public final class TestCloud {

	private static CloudStandIn s_cloud;

	/**
	 * @return the stand-in, holding only the records of the given data files or folders
	 */
	public static synchronized CloudStandIn use(File... data) throws Exception {
		if (s_cloud == null) {
			s_cloud = new CloudStandIn(0).start();
		}
		s_cloud.clear();
		for (File file : data) {
			s_cloud.load(file);
		}
		NetUrlConfig.changeBelnedexHost(s_cloud.getUrl());
		return s_cloud;
	}

	/**
	 * Adds records given as the text of a data file ({"path": records, ...}) to those the
	 * stand-in that use gave holds.
	 */
	public static synchronized void load(String json) throws Exception {
		File data = File.createTempFile("cloud", ".json");
		try {
			Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
			s_cloud.load(data);
		} finally {
			data.delete();
		}
	}

	/**
	 * Runs the main looper until the app's Volley queues hold no request; call it when a test
	 * ends. Volley holds a request back while one of the same URL is in flight and lets it go
	 * when that one's answer is delivered on the main looper. An answer still queued there when
	 * the test ends is dropped, and with one host for the run that URL then stays blocked for
	 * every later test.
	 */
	public static void settle() throws Exception {
		long end = System.currentTimeMillis() + 30000;
		List<String> pending = pending();
		while (!pending.isEmpty()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("requests still in flight: " + pending);
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
			pending = pending();
		}
	}

	/** The URLs of the requests the app's Volley queues hold (each app class keeps its own queue). */
	private static List<String> pending() throws Exception {
		List<RequestQueue> queues = new ArrayList<>();
		for (String name : new String[]{"com.belnedex.common.content.networks.UMNetRequest",
				"com.belnedex.common.content.networks.UMFreeBuyNetRequest",
				"com.belnedex.common.content.networks.UMNetGet"}) {
			Field field = Class.forName(name).getDeclaredField("mQueue");
			field.setAccessible(true);
			queues.add((RequestQueue) field.get(null));
		}
		Field instance = Class.forName("com.belnedex.library.http.UMNetRequest").getDeclaredField("instance");
		instance.setAccessible(true);
		Object request = instance.get(null);
		if (request != null) {
			Field field = request.getClass().getDeclaredField("mQueue");
			field.setAccessible(true);
			queues.add((RequestQueue) field.get(request));
		}
		final List<String> urls = new ArrayList<>();
		for (RequestQueue queue : queues) {
			if (queue != null) {
				queue.cancelAll(held -> {
					urls.add(held.getUrl());
					return false;
				});
			}
		}
		return urls;
	}

	/**
	 * The data file of a test, beside its class in the test resources.
	 */
	public static File file(Class<?> test, String name) throws Exception {
		return new File(test.getResource(name).toURI());
	}

	private TestCloud() {
	}
}
