package com.belnedex.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders of the app's own storage.
 */
public class PathUtils {

	/** "upgrade" in the app's external cache, or in its internal cache without external storage. */
	public static String getUpdatePath(Context context) {
		File cache = context.getExternalCacheDir();
		if (cache == null) {
			cache = context.getCacheDir();
		}
		return new File(cache, "upgrade").getAbsolutePath();
	}
}
