package com.belnedex.common.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.belnedex.kernel.UmKernel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and copies files bundled in the APK's assets. path is the folder on external storage that
 * the downloaded food pictures are unpacked into, pathZip the archive downloaded there.
 */
public class AssetsUtil {

	private static final String TAG = "AssetsUtil";

	public static final String path = Environment.getExternalStorageDirectory().getPath() + "/Food/";

	public static final String pathZip = path + "picture.zip";

	/**
	 * Whole asset as UTF-8 text, or null when it cannot be read.
	 */
	public static String getFileContent(String fileName) {
		InputStream in = null;
		try {
			in = UmKernel.getInstance().getContext().getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toString("UTF-8");
		} catch (Exception e) {
			Log.e(TAG, "read asset " + fileName + " failed: " + e.getMessage());
			return null;
		} finally {
			close(in);
		}
	}

	/**
	 * Copies an asset to outPath, making its folders. A failed copy leaves no partial file.
	 */
	public static boolean copyAssetsFileToPath(Context context, String assetName, String outPath) {
		InputStream in = null;
		OutputStream out = null;
		File outFile = new File(outPath);
		try {
			File parent = outFile.getParentFile();
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
			in = context.getAssets().open(assetName);
			out = new FileOutputStream(outFile);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			out.flush();
			return true;
		} catch (Exception e) {
			Log.e(TAG, "copy asset " + assetName + " to " + outPath + " failed: " + e.getMessage());
			close(out);
			out = null;
			outFile.delete();
			return false;
		} finally {
			close(in);
			close(out);
		}
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// nothing left to do
			}
		}
	}
}
