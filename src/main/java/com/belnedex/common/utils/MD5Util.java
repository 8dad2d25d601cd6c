package com.belnedex.common.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of files, as 32 lower-case hex digits.
 */
public class MD5Util {

	private static final String TAG = "MD5Util";

	/** The file's MD5, or null when it cannot be read. */
	public static String getMd5ByFile(File file) {
		InputStream in = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				digest.update(buffer, 0, len);
			}
			byte[] md5 = digest.digest();
			StringBuilder sb = new StringBuilder(md5.length * 2);
			for (byte b : md5) {
				sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (Exception e) {
			Log.e(TAG, "md5 of " + file + " failed: " + e.getMessage());
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				// nothing left to do
			}
		}
	}

	/** True when the file at path has the given MD5 (hex, either case). */
	public static boolean checkMd5(String path, String md5) {
		String fileMd5 = getMd5ByFile(new File(path));
		return fileMd5 != null && md5 != null && fileMd5.equalsIgnoreCase(md5.trim());
	}
}
