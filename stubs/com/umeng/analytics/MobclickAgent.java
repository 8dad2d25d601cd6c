/*
 * Stand-in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent, not served by any
 * registry we reach). Nothing is sent anywhere: it records what it is given (configuration,
 * sessions, pages, events) in memory, readable through recorded(), and logs each record.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";
	private static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<String>());

	/** The app key and channel a start is configured with. */
	public static class UMAnalyticsConfig {
		final String appKey;
		final String channel;

		public UMAnalyticsConfig(Context context, String appKey, String channel) {
			this.appKey = appKey;
			this.channel = channel;
		}
	}

	public static void openActivityDurationTrack(boolean open) {
		record("openActivityDurationTrack " + open);
	}

	public static void startWithConfigure(UMAnalyticsConfig config) {
		record("start " + config.appKey + " " + config.channel);
	}

	public static void onResume(Context context) {
		record("onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		record("onPause " + context.getClass().getName());
	}

	public static void onPageStart(String viewName) {
		record("onPageStart " + viewName);
	}

	public static void onPageEnd(String viewName) {
		record("onPageEnd " + viewName);
	}

	public static void onEvent(Context context, String eventId) {
		record("onEvent " + eventId);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
		record("onEvent " + eventId + " " + sorted(attributes));
	}

	public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
		record("onEventValue " + eventId + " " + sorted(attributes) + " " + value);
	}

	public static void onKillProcess(Context context) {
		record("onKillProcess");
	}

	/**
	 * What was recorded so far, oldest first, one line each: "onEvent id {k=v}", "onResume class",
	 * "start appKey channel", ...
	 */
	public static List<String> recorded() {
		synchronized (RECORDS) {
			return new ArrayList<String>(RECORDS);
		}
	}

	private static Map<String, String> sorted(Map<String, String> attributes) {
		return attributes == null ? null : new TreeMap<String, String>(attributes);
	}

	private static void record(String line) {
		RECORDS.add(line);
		Log.d(TAG, line);
	}
}
