/*
 * Builds a new apk for a target package by applying a binary patch from external storage to the
 * installed copy, then installs it. startSmartUpdate starts the work only when the package is
 * installed and the patch file exists. A background task then reads the package info and stores
 * the expected checksum in static state. It merges the old apk and the patch into the new path
 * through a native call and compares the result's MD5. The integer result code reaches the
 * UI-thread callback, which closes the spinner and installs only on success.
 */
package com.belnedex.content.logic.smart.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.belnedex.common.utils.JniPatchApkUtils;
import com.belnedex.common.utils.MD5Util;

import java.io.File;

/**
 * Smart 应用增量升级
 * 
 */
public class SmartAppUpdate {

	/**
	 * If either check fails, it returns at once, so no dialog appears and no task starts.
	 */
	public static void startSmartUpdate(Context context) {
		// 如果补丁文件不存在，则不升级
		File patchFile = new File(Constants.PATCH_PATH);

		// 如果已安装且补丁文件存在，则升级
		if (ApkUtils.isInstalled(context, Constants.TEST_PACKAGE)&&patchFile.exists()) {
			// 开启异步任务，合成新apk
			PatchApkTask task = new PatchApkTask(context);
			// AsyncTask runs onPreExecute and onPostExecute on the UI thread, so startSmartUpdate
			// must be called from that thread.
			task.execute();

		}
	}

	private static class PatchApkTask extends AsyncTask<String, Void, Integer> {

		private Context mContext;

		public PatchApkTask(Context context) {
			this.mContext = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it,
			// whatever code doInBackground returns.
			mProgressDialog = new ProgressDialog(mContext);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setMessage("正在升级...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected Integer doInBackground(String... params) {

			// 1. 获取已安装apk的包信息
			PackageInfo pi = ApkUtils.getInstalledApkPackageInfo(mContext, Constants.TEST_PACKAGE);
			if (pi != null) {
				// 2. 获取合成后新apk应有的md5
				requestOldMD5(pi.versionCode, pi.versionName);

				// 3. 获取旧apk路径
				String oldApkPath = ApkUtils.getSourceApkPath(mContext, Constants.TEST_PACKAGE);
				// A null or empty source path returns WHAT_FAIL_GET_SOURCE before the native merge
				// is attempted.
				if (!TextUtils.isEmpty(oldApkPath)) {

					// 新Apk合成
					int mergeRet = JniPatchApkUtils.patch(oldApkPath, Constants.NEW_APK_PATH, Constants.PATCH_PATH);
					// 合成成功
					if (mergeRet == 0) {
						// 校验合成的apk md5
						if (MD5Util.checkMd5(Constants.NEW_APK_PATH, mNewRealMD5)) {
							// 成功，之后自动安装
							return WHAT_SUCCESS;
						} else {
							return WHAT_FAIL_GEN_MD5;
						}
					} else {
						return WHAT_FAIL_PATCH;
					}
				} else {
					return WHAT_FAIL_GET_SOURCE;
				}
			} else {
				return WHAT_FAIL_UNKNOWN;
			}
		}

		@Override
		protected void onPostExecute(Integer what) {
			super.onPostExecute(what);

			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
			System.out.println("md5 new apk path = " + Constants.NEW_APK_PATH);
			System.out.println("md5 new apk md5 = " + MD5Util.getMd5ByFile(new File(Constants.NEW_APK_PATH)));

			switch (what) {
			case WHAT_SUCCESS:
				String message = "新apk已合成成功：" + Constants.NEW_APK_PATH;
				ApkUtils.installApk(mContext, Constants.NEW_APK_PATH);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Sets mNewRealMD5 to the fixed constant; the version arguments do not change the value.
	 */
	private static void requestOldMD5(int versionCode, String versionName) {
		mNewRealMD5 = Constants.NEW_APK_MD5;
	}

	private static ProgressDialog mProgressDialog;
	/**
	 * Written by requestOldMD5 in doInBackground and read by checkMd5 a few steps later, so that
	 * order must be kept.
	 */
	private static String mNewRealMD5;

	/**
	 * Only 1 leads to installation; every negative code just closes the dialog.
	 */
	private static final int WHAT_SUCCESS = 1;

	private static final int WHAT_FAIL_GEN_MD5 = -1;

	private static final int WHAT_FAIL_PATCH = -2;

	private static final int WHAT_FAIL_GET_SOURCE = -3;

	private static final int WHAT_FAIL_UNKNOWN = -4;
}
