package com.belnedex.content.logic.smart.update;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.belnedex.common.utils.SystemUtils;

/**
 * Installed-package lookups and the system installer, for the incremental updates.
 */
public class ApkUtils {

	public static boolean isInstalled(Context context, String packageName) {
		return SystemUtils.isAppInstalled(context, packageName);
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
		SystemUtils.installAppNormal(context, apkPath);
	}
}
