package com.belnedex.content.logic.smart.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

/**
 * Installed-package lookups and the system installer, for the incremental updates.
 */
public class ApkUtils {

	public static boolean isInstalled(Context context, String packageName) {
		return getInstalledApkPackageInfo(context, packageName) != null;
	}

	/**
	 * @return null when the package is not installed
	 */
	public static PackageInfo getInstalledApkPackageInfo(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * @return the path of the installed apk that a patch applies to, or null when not installed
	 */
	public static String getSourceApkPath(Context context, String packageName) {
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
			return appInfo.sourceDir;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static void installApk(Context context, String apkPath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
