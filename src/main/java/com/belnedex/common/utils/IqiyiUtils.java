/*
 * Launches an external video player through a custom-scheme view Intent and adjusts volume
 * afterwards. Both launch methods build the Intent with getIqiyiIntent, which stores a true
 * "Iqiyi" flag in shared preferences, and then make the back key visible. controlVolume sets that
 * flag back to false.
 */
package com.belnedex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;

import com.belnedex.kernel.UmKernel;

public class IqiyiUtils {

	private static String isIqiyiStart = "isIqiyiStart";
	
	/**
	 * 启动爱奇艺客户端播放
	 **/
	public static void forwardQYClient(String aid, String tvId, Context context) {
		try {
			// If no app handles the URI, startActivity throws before the preference and back-key
			// calls, so after a failure only the flag set while building the Intent remains.
			context.startActivity(getIqiyiIntent(aid, tvId));
			SharedPreferencesCacheUtil.saveData(IqiyiUtils.isIqiyiStart, true);
			SystemUtils.setBackKeyVisibility(UmKernel.getInstance().getContext(), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 以新任务启动爱奇艺客户端播放
	 **/
	public static void openIqiyi(String aid, String tvId, Context context) {
		try {
			Intent intent = getIqiyiIntent(aid, tvId);
			// NEW_TASK lets a non-Activity context, such as the application context, start the
			// activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			SystemUtils.setBackKeyVisibility(UmKernel.getInstance().getContext(), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static Intent getIqiyiIntent(String aid, String tvId) {
		int cid = 0;
		// Null or empty ids become 0 in the query string.
		String strAid = (aid == null || "".equals(aid)) ? "0" : aid;
		String strTvid = (tvId == null || "".equals(tvId)) ? "0" : tvId;
		SharedPreferencesCacheUtil.saveData("Iqiyi", true);
		int order = 0;
		Uri uri = Uri.parse(new StringBuffer(
				"qiyimobile://self/res.made")
				.append("?").append("aid=").append(strAid).append("&")
				.append("cid=").append(cid).append("&")
				.append("tvid=").append(strTvid).append("&")
				.append("order=").append(order).append("&")
				.append("identifier=").append("qymobile").append("&")
				.append("from_type=").append(27).append("&")
				.append("from_sub_type=").append(14).append("&")
				.append("to=").append(2).append("&").append("other=")
				.append("#Intent").append(";").append("action=")
				.append("android.intent.action.qiyivideo.player").append(";")
				.append("package=").append("com.qiyi.video.pad").append(";")
				.append("end").toString());
		Log.d("iqiyi","play uri->" + uri.toString());
		return new Intent(Intent.ACTION_VIEW, uri);
	}

	/**
	 * 按媒体音量比例设置系统音量
	 **/
	public static int controlVolume(Context context) {

		SharedPreferencesCacheUtil.saveData("Iqiyi", false);

		AudioManager audio = (AudioManager) context.getApplicationContext()
				.getSystemService(Context.AUDIO_SERVICE);
		int musicStreamVolume = audio
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Scales the music level onto the system stream's range with integer math: music 10 of 15
		// with a system maximum of 7 gives 70 / 15 = 4.
		int n = audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
				* musicStreamVolume
				/ audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		audio.setStreamVolume(AudioManager.STREAM_SYSTEM, n, AudioManager.FLAG_VIBRATE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC,
				musicStreamVolume, AudioManager.FLAG_VIBRATE);

		return n;
	}
}
