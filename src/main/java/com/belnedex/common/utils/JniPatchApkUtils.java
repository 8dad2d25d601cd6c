/*
 * Loads its native library when the class is first initialized.
 */
package com.belnedex.common.utils;

public class JniPatchApkUtils {

	static {
		System.loadLibrary("JniPatchApkUtils");
	}

	public static native int patch(String oldfile, String patchfile, String newFile);
}
