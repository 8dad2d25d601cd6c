package com.belnedex.common.view.proxy;

import android.content.Context;

import java.io.File;

/**
 * Settings of the video proxy.
 */
public class C {
	/** Folder name, in the app's cache folder, of the prebuffered video heads. */
	private static final String BUFFER_DIR = "proxy_buffer";

	/* 预加载缓存目录 */
	public static String getBufferDir(Context context) {
		return new File(context.getCacheDir(), BUFFER_DIR).getAbsolutePath();
	}
}
