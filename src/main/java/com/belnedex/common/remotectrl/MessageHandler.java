package com.belnedex.common.remotectrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnedex.common.download.OnCompleteListener;
import com.belnedex.common.push.PushCacheUtils;
import com.belnedex.common.push.PushInfoCache;
import com.belnedex.common.remotectrl.acceptdata.AcceptBodyData;
import com.belnedex.common.remotectrl.acceptdata.device108.APKCtrlBodyInfo;
import com.belnedex.common.remotectrl.acceptdata.device116.PushData;
import com.belnedex.common.remotectrl.reporedata.ReportDataMng;
import com.belnedex.common.remotectrl.reporedata.device109.DevicePassData;
import com.belnedex.common.remotectrl.utils.UMDownLoadFile;
import com.belnedex.common.remotectrl.utils.UMRemoteControlConstant;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.netty.channel.ChannelHandlerContext;

/**
 * Messages of the remote-control link, one JSON object per line: {code, header, data}.
 *
 * On connect it reports the device (103 init, 107 time request, 105 app state, then 105 every
 * hour) and from then on forwards what the app broadcasts: the fridge status records as the
 * device report (101) and pass-through text (109).
 *
 * From the server it takes: 102 a fridge command frame (data.cmd, the bytes of a ControlProtocol
 * frame), broadcast to the app; 106 an app update, downloaded and installed when signed as this
 * app; 107 the server time, handed to the daemon that sets the clock; 108 an app control command
 * (open or close an activity); 116 a push message, kept in the push cache.
 */
public class MessageHandler extends BasicConnectHandler {
	private static final String TAG = "belnedex.remote.socket: ";

	public static final int DEVICE_CTRL_CODE = 102;
	public static final int APK_UPDATE_CODE = 106;
	public static final int SYN_SERVICE_TIME_CODE = 107;
	public static final int APK_CTRL_CODE = 108;
	public static final int PUSH_CODE = 116;
	private static final int APK_REPORT_PERIOD_MINUTES = 60;

	private final int m_instanceId;
	private Context m_context;
	private boolean m_receiving = false;

	public MessageHandler(int instanceId) {
		m_instanceId = instanceId;
	}

	/**
	 * The app's status records and pass-through text, reported to the server.
	 */
	private final BroadcastReceiver m_localReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (UMRemoteControlConstant.BROADCAST_ACTION_BELNEDEX_LOCAL_TO_SERVICE.equals(action)) {
				ArrayList<Integer> arcode = intent.getIntegerArrayListExtra(UMRemoteControlConstant.BROADCAST_DATA_BELNEDEX_LOCAL_TO_SERVICE_ARCODE_ARRAY_INTEGER);
				ArrayList<Integer> srcode = intent.getIntegerArrayListExtra(UMRemoteControlConstant.BROADCAST_DATA_BELNEDEX_LOCAL_TO_SERVICE_SRCODE_ARRAY_INTEGER);
				reportData(ReportDataMng.getInstance().getDeviceReportData(arcode, srcode));
			} else if (UMRemoteControlConstant.BROADCAST_ACTION_PASS_LOCAL_TO_SERVICE.equals(action)) {
				String info = intent.getStringExtra(UMRemoteControlConstant.BROADCAST_DATA_BELNEDEX_LOCAL_TO_SERVICE);
				reportData(ReportDataMng.getInstance().getDevicePassThroughData(new DevicePassData(info)));
			}
		}
	};

	@Override
	public void channelActive(final ChannelHandlerContext ctx) throws Exception {
		super.channelActive(ctx);
		Log.d(TAG, "MessageHandler " + m_instanceId + " connected");
		m_context = UMApplication.getInstance();
		registerLocalReceiver();

		ReportDataMng mng = ReportDataMng.getInstance();
		reportData(ctx, mng.getDeviceReportData(StringUtils.parseLong(UMApplication.getInstance().getDeviceType())));
		reportData(ctx, mng.getServiceTimeSynData());
		setScheduledFuture(ctx.executor().scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				reportData(ctx, ReportDataMng.getInstance().getAPKReportData());
			}
		}, 0, APK_REPORT_PERIOD_MINUTES, TimeUnit.MINUTES));
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		String line = (String) msg;
		try {
			handleMessage(line);
		} catch (RuntimeException e) {
			Log.w(TAG, "bad message: " + line, e);
		}
	}

	@Override
	public void closeConnection() {
		unregisterLocalReceiver();
		super.closeConnection();
	}

	private void registerLocalReceiver() {
		if (m_receiving || m_context == null) {
			return;
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction(UMRemoteControlConstant.BROADCAST_ACTION_BELNEDEX_LOCAL_TO_SERVICE);
		filter.addAction(UMRemoteControlConstant.BROADCAST_ACTION_PASS_LOCAL_TO_SERVICE);
		m_context.registerReceiver(m_localReceiver, filter);
		m_receiving = true;
	}

	private synchronized void unregisterLocalReceiver() {
		if (m_receiving && m_context != null) {
			m_context.unregisterReceiver(m_localReceiver);
			m_receiving = false;
		}
	}

	void handleMessage(String line) {
		JSONObject json = JSON.parseObject(line);
		if (json == null) {
			return;
		}
		int code = json.getIntValue("code");
		switch (code) {
		case DEVICE_CTRL_CODE: {
			JSONObject data = json.getJSONObject("data");
			JSONArray cmd = data == null ? null : data.getJSONArray("cmd");
			if (cmd == null) {
				return;
			}
			byte[] frame = new byte[cmd.size()];
			for (int i = 0; i < frame.length; i++) {
				frame[i] = (byte) cmd.getIntValue(i);
			}
			Intent intent = new Intent(UMRemoteControlConstant.BROADCAST_ACTION_BELNEDEX_SERVICE_TO_LOCAL);
			intent.putExtra(UMRemoteControlConstant.BROADCAST_DATA_BELNEDEX_SERVICE_TO_LOCAL, frame);
			m_context.sendBroadcast(intent);
			break;
		}
		case APK_UPDATE_CODE:
			updateApk(json.getObject("data", AcceptBodyData.class));
			break;
		case SYN_SERVICE_TIME_CODE: {
			AcceptBodyData body = json.getObject("data", AcceptBodyData.class);
			if (body != null && body.getPresentTime() > 0) {
				Intent intent = new Intent("com.belnedex.fridge.system.datetime");
				intent.putExtra("datetime", body.getPresentTime());
				intent.putExtra("adjust", System.currentTimeMillis());
				m_context.sendBroadcast(intent);
			}
			break;
		}
		case APK_CTRL_CODE: {
			AcceptBodyData body = json.getObject("data", AcceptBodyData.class);
			APKCtrlBodyInfo info = body == null ? null : body.getCmdInfo();
			if (info != null) {
				Intent intent = new Intent(UMApplication.APP_MSG_ACTIVITY_ACTION);
				intent.putExtra("packageName", info.getPackageName());
				intent.putExtra("operation", info.getOperation());
				intent.putExtra("action", info.getAction());
				m_context.sendBroadcast(intent);
			}
			break;
		}
		case PUSH_CODE: {
			PushData push = json.getObject("data", PushData.class);
			if (push != null && push.getData() != null) {
				PushInfoCache cache = new PushInfoCache();
				cache.setEffectiveTime(push.getEffectiveTime());
				cache.setOverdueTime(push.getOverdueTime());
				cache.setOperateTime(push.getOperateTime());
				cache.setPlaceGroupKey(push.getData().getPlaceGroupKey());
				PushCacheUtils.getInstance().cachePushData(cache);
				PushCacheUtils.getInstance().saveMessageCenterCount();
			}
			break;
		}
		default:
			Log.d(TAG, "unhandled code " + code);
			break;
		}
	}

	/**
	 * Downloads the app named by the update and installs it when it is signed with this app's own
	 * certificate; an update to the version already running is skipped unless forced.
	 */
	private void updateApk(AcceptBodyData body) {
		if (body == null || StringUtils.isEmpty(body.getUpdateUrl())) {
			return;
		}
		boolean force = body.getIsForce() != null && body.getIsForce();
		if (!force && StringUtils.equals(body.getUpdateVersion(), UMApplication.getInstance().getVersionName())) {
			return;
		}
		String name = StringUtils.isEmpty(body.getApkName()) ? "remote_update.apk" : new File(body.getApkName()).getName();
		final String filePath = UMApplication.getInstance().getDownloadCache() + File.separator + name;
		UMDownLoadFile.getInstance().startDownload(body.getUpdateUrl().hashCode(), filePath, body.getUpdateUrl(), new OnCompleteListener() {
			@Override
			public void onSuccess() {
				if (isSignedAsThisApp(filePath)) {
					SystemUtils.installAppSilent(m_context, filePath);
				}
			}

			@Override
			public void onError() {
				Log.w(TAG, "update download failed: " + filePath);
			}

			@Override
			public void onProgress(float progress) {
			}
		});
	}

	private boolean isSignedAsThisApp(String filePath) {
		PackageManager pm = m_context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
		try {
			PackageInfo own = pm.getPackageInfo(m_context.getPackageName(), PackageManager.GET_SIGNATURES);
			return archive != null && archive.signatures != null && archive.signatures.length > 0
					&& Arrays.equals(archive.signatures, own.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
