/*
 * Fetches a push-node address and channel token from the server over HTTP, retrying with growing
 * pauses, and then either starts the push service or schedules a later attempt. run drives
 * requestToken, which loops on requestTokenByHttp with takeBreak between attempts. The two methods
 * share mRetryCount and mIsNeedRetry: requestTokenByHttp sets the retry flag from each response,
 * and takeBreak clears it once the limit is reached. Server-sent heartbeat, sleep, node and token
 * values are saved in PushSettings and TokenRequestManager. On failure a wakeup alarm re-sends the
 * START action later and the service is told to STOP; on success that alarm is cancelled.
 */
package com.mivaro.cloud.push.pushservice.method;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mivaro.cloud.push.common.net.NetworkConnManager;
import com.mivaro.cloud.push.common.net.PushHttpClient;
import com.mivaro.cloud.push.pushservice.PushConfig;
import com.mivaro.cloud.push.pushservice.PushConnManager;
import com.mivaro.cloud.push.pushservice.PushManager;
import com.mivaro.cloud.push.pushservice.PushService;
import com.mivaro.cloud.push.pushservice.PushSettings;
import com.mivaro.cloud.push.pushservice.TokenRequestManager;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class TokenRequester implements Runnable {
	private static String TAG = "TokenRequester";
	private Context mContext;
	/**
	 * Upper bound on attempts: with the default 5, takeBreak ends the loop on the fifth failure,
	 * so at most five requests are sent.
	 */
	private int mMaximumRetryTimes = 5;
	/**
	 * Count of failed attempts so far; it drives the backoff length and is reset to 0 when the
	 * server answers 200.
	 */
	private int mRetryCount = 0;
	/**
	 * Whether the last attempt failed in a way worth retrying; set by requestTokenByHttp and
	 * forced false by takeBreak at the limit.
	 */
	private boolean mIsNeedRetry = false;

	public TokenRequester(Context context) {
		mContext = context.getApplicationContext();

	}

	@Override
	public void run() {
		requestToken();
		// Holding the singleton's monitor is required for notifyAll; threads waiting on it are
		// woken whether the request succeeded or not.
		synchronized (TokenRequestManager.getInstance()) {
			TokenRequestManager.getInstance().setDoneFlag(true);
			TokenRequestManager.getInstance().notifyAll();
		}
	}

	protected void requestToken() {
		boolean requestResult = false;

		// A do-while, so one request is always made, even when the maximum is 0 or less.
		do {
			requestResult = requestTokenByHttp();
			// 如果失败需要需要重试，进行重试操作
			if (mIsNeedRetry)
				takeBreak();
		} while (mMaximumRetryTimes > 0 && mIsNeedRetry);

		LogUtil.i(TAG, "获取到request token 的请求结果:" + requestResult);

		// False also covers a 200 reply that asks the client to sleep, which then schedules the
		// delayed retry.
		if (!requestResult)
			setSleepTokenRequest();
		else {
			// 一次成功，取消所有token获取的定时
			cancelTokenDetectAlarm();

			if (PushConnManager.getInstance() != null) {
				LogUtil.i(TAG, "token 获取成功,开始启动服务器连接...");
				Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.START");
				intent.setClass(mContext, PushService.class);
				try {
					mContext.startService(intent);
				} catch (Exception e) {
					LogUtil.e(TAG,
							"TokenRequester.requestToken startService exception: "
									+ e);
				}
			}

		}
	}

	/**
	 * 设置下次开始请求token的时间
	 */
	private void setSleepTokenRequest() {
		long sleepTimeout = PushSettings.getSleepTimeout();

		// A zero or negative sleep leaves no alarm and does not stop the service.
		if (sleepTimeout <= 0) {
			return;
		}
		PendingIntent tokenDetectPendingIntent = getTokenDetectPendingIntent();
		// 设置闹钟，在之后再开始进行token请求
		AlarmManager alarmManager = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);

		// Clears any earlier alarm for the same PendingIntent before arming a new one.
		alarmManager.cancel(tokenDetectPendingIntent);

		LogUtil.d( TAG,
				"下次启动时间是：" + new Date(System.currentTimeMillis() + sleepTimeout));
		// One extra second is added: a sleep of 60000 ms fires 61 s from now on the elapsed-time
		// clock, which keeps counting while the device sleeps.
		long ntime = SystemClock.elapsedRealtime() + sleepTimeout + 1000;
		// From KitKat on, set may be deferred by alarm batching, so setExact keeps the requested
		// time.
		if (PushConfig.isKitKatOrLater()) {
			alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
					ntime, tokenDetectPendingIntent);
		} else {
			alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, ntime,
					tokenDetectPendingIntent);
		}

		LogUtil.d( TAG, "请求获取token的时间已设置 "
				+ sleepTimeout + "毫秒后开始");

		// After arming the alarm, the service is asked to stop until the alarm restarts it.
		Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.STOP");
		intent.setClass(mContext, PushService.class);
		try {
			mContext.startService(intent);
		} catch (Exception e) {
			LogUtil.e(TAG,
					"TokenRequester.setSleepTokenRequest startService exception: "
							+ e);
		}

	}

	/**
	 * 获取在定时器中触发的intent
	 */
	private PendingIntent getTokenDetectPendingIntent() {
		// 创建Token检查PendingIntent，这里使用service
		Intent intent = new Intent();
		intent.setAction("com.mivaro.cloud.push.pushservice.action.START");
		intent.setClass(mContext, PushService.class);
		// Request code 10 with the same action and class yields an equal PendingIntent each time,
		// so cancel here and in cancelTokenDetectAlarm matches the armed alarm; FLAG_ONE_SHOT lets
		// it fire once.
		return PendingIntent.getService(mContext, 10, intent,
				PendingIntent.FLAG_ONE_SHOT
						| PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * 取消token详测的alarm
	 */
	private void cancelTokenDetectAlarm() {
		LogUtil.d("cancelTokenDetectAlarm");
		AlarmManager alarmManager = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(getTokenDetectPendingIntent());
	}

	public void setMaximumRetryTimes(int maximumRetryTimes) {
		mMaximumRetryTimes = maximumRetryTimes;
	}

	/**
	 * Returns true only for a 200 reply whose sleep is 0 or less, and sets mIsNeedRetry so
	 * requestToken knows whether to try again.
	 */
	private boolean requestTokenByHttp() {

		String url = PushConfig.getServer() + "/selectNode.htm";
		LogUtil.d(TAG, "开始进行request token的http 请求:" + url);
		PushHttpClient httpClient = new PushHttpClient(mContext);
		boolean isSuccess = false;
		HttpResponse httpResponse;
		try {
			HttpPost post = new HttpPost(url);
			// 添加http头信息
			post.addHeader("Content-Type",
					"application/x-www-form-urlencoded");
			// 添加请求参数
			List<BasicNameValuePair> params = assembleParamList();
			post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

			httpResponse = httpClient.execute(post);

			int statusCode = httpResponse.getStatusLine().getStatusCode();
			LogUtil.d("request token statusCode : " + statusCode);
			if (statusCode == HttpStatus.SC_OK) {
				String resp = EntityUtils.toString(httpResponse.getEntity());
				// 回应中含有token，只记录长度
				LogUtil.i(TAG, "获取到request token 的回应, 长度:" + resp.length());
				JSONObject json = new JSONObject(resp);
				// getString throws if a key is missing, which lands in the generic catch and ends
				// retries.
				String ip = json.getString("nodeIp");
				String port = json.getString("nodePort");
				String token = json.getString("token");
				long sleep = json.optLong("sleepTimeMillis");
				// Millisecond intervals are stored as seconds: the default 240000 becomes 240, and
				// the cellular default 540000 becomes 540.
				int wifiTimeoutSeconds = json.optInt("wifiTimeMillis", 240000) / 1000;
				int cellularTimeoutSeconds = json.optInt("cellularTimeMillis", 540000) / 1000;
				PushSettings.setAlarmTimeoutInWifi(wifiTimeoutSeconds);
				PushSettings.setAlarmTimeoutInCellular(cellularTimeoutSeconds);
				// The active timeout follows the current network type.
				PushSettings.setAlarmTimeout(NetworkConnManager.isWifiNetMode(mContext) ? wifiTimeoutSeconds: cellularTimeoutSeconds);

				LogUtil.i(TAG, "获取到push 服务器的节点ip：" + ip + ", 端口：" + port);
				LogUtil.i(TAG, "获取到push 服务器告知SDK sleep请求token时间（毫秒）：" + sleep);
				LogUtil.i(TAG, "获取到push 服务器告知SDK wifi网络心跳时间（秒）：" + wifiTimeoutSeconds + ", cellular网络心跳时间（秒）：" + cellularTimeoutSeconds);

				PushSettings.setSleepTimeout(sleep);
				// Sleep is stored before branching so setSleepTokenRequest can read it after this
				// method returns false.
				PushSettings.setNextTimeOfRequestToken(System.currentTimeMillis()
						+ sleep);
				// sleep时间为0时保存得到的token和server ip & port
				if (sleep > 0) {
					isSuccess = false;
				} else {
					PushSettings.setSocketServer(ip);
					PushSettings.setSocketPort(Integer.parseInt(port));
					TokenRequestManager.getInstance().setChannelToken(token);
					isSuccess = true;
				}
				// Any 200 reply, even one asking to sleep, ends retrying and resets the backoff.
				mRetryCount = 0;
				mIsNeedRetry = false;

				return isSuccess;
			}else if(statusCode>=500){
				LogUtil.e("selectNode获取失败，返回大于等于500状态码，不再重试，并清除本地所有异常节点");
				PushSettings.clearErrorSocketServer();
				mIsNeedRetry = false;
			}else {
				// Other codes, such as 4xx, are retried with backoff.
				mIsNeedRetry = true;
			}

			LogUtil.i(TAG, "request token 服务器请求失败 :" + httpResponse.getStatusLine());
			LogUtil.i(TAG, "request token 服务器请求失败 :"
					+ EntityUtils.toString(httpResponse.getEntity()));

			return isSuccess;
		} catch (IOException e) {
			LogUtil.e(TAG, e.toString());
			LogUtil.i(TAG, "io exception happend, retry");
			// Network failures are retried with backoff.
			mIsNeedRetry = true;
		} catch (Exception e) {
			LogUtil.e(TAG, "other exception:" + e.toString());
			// Parse and other errors, including a missing JSON key or a non-numeric port, stop
			// retries.
			mIsNeedRetry = false;
		} finally {
			// The client is closed on every path, including the early returns.
			httpClient.close();
		}
		return isSuccess;
	}

	private List<BasicNameValuePair> assembleParamList() {
		// 添加申请token需要的参数deviceId
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("deviceId", PushManager
				.getDeviceID(mContext)));
		// 获取需要重 新获取node节点的数据信息，用于request token
		String excludedNodes = PushSettings.getErrorSocketServer();
		// excludeNodes is sent only when error nodes are recorded.
		if(!TextUtils.isEmpty(excludedNodes))
		params.add(new BasicNameValuePair("excludeNodes", excludedNodes));
		LogUtil.d(TAG, "获取request token 的相关参数:" + params.toString());
		return params;
	}

	private void takeBreak() {
		// 重试次数加一
		mRetryCount++;
		// 未超过最大限制时，等待后再发送http请求
		if (mRetryCount < mMaximumRetryTimes) {
			int baseTime = 5 * 1000;
			// The pause doubles each time: 5 s, 10 s, 20 s and 40 s for counts 1 to 4.
			int elapsedTime = baseTime * (1 << (mRetryCount - 1));
			LogUtil.i(TAG, "请求失败,开始进行 " + mRetryCount + "/"
							+ mMaximumRetryTimes + "重新请求...");
			// 线程睡 5秒 * 2^(mRetryCount - 1)
			try {
				Thread.sleep(elapsedTime);
			} catch (InterruptedException e) {
				// An interrupt only cuts the pause short; the next attempt still runs.
				LogUtil.e(TAG, e.toString());
			}
		} else {
			LogUtil.i(TAG, "已经超过请求次数的最大限制,正在停止...");
			mIsNeedRetry = false;
		}
	}

}
