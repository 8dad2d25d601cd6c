/*
 * Keeps one long-lived socket link to the push server as a process-wide singleton, driving a
 * PushThread that does the socket work and takes queued outgoing messages. start leads to connect,
 * which asks for a channel token if none exists and otherwise launches the thread; mConnected,
 * mConnecting and the handshake flag describe the link and are reset together by cleanup. When the
 * peer drops the link, handleDisconnectedByPeer marks the socket server as failing, clears the
 * token and schedules at most two retry alarms. setContext must be called before connect or any
 * alarm method, since they use mContext.
 */
package com.mivaro.cloud.push.pushservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.SystemClock;

import com.mivaro.cloud.push.pushservice.jsonmsgprotocol.DeviceMessage;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import java.util.HashSet;

public final class PushConnManager {
    private static final String TAG = "PushConnManager";
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile PushConnManager mPushConnManager;
    private Context mContext;

    private boolean mConnected = false; // 是否已经建立了socket连接
    private boolean mConnecting = false; // 是否正在建立连接
    private boolean mStopped = false; // 是否再关闭状态

    private PushThread mConnThread;

    private int mRetryTimes = 0;

    /**
     * Bound to the Looper of the thread that first calls getInstance, which must have one; the
     * timeout runnable runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Recently seen message ids for isMsgIdExist, held to at most 100 entries.
     */
    private HashSet<String> mMsgIdSet = new HashSet<String>();

    /**
     * One runnable shared by the send timeout and the node IP connect timeout, so removing it
     * cancels whichever is pending.
     */
    private Runnable mTimeoutHandlerRunnable = new TimeOutHandlerRunnable(this);
    private long mHbSentTimeStamp = 0;
    private boolean isHandshakeSuc = false;

    private PushConnManager() {
    }

    public static PushConnManager getInstance() {
        if (mPushConnManager == null) {
            synchronized (PushConnManager.class) {
                if (mPushConnManager == null) {
                    mPushConnManager = new PushConnManager();
                }
            }
        }
        return mPushConnManager;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void start(boolean checkConnectivity) {
        mStopped = false;
        connect();
    }

    private synchronized void connect() {
        // A live thread, a link being made or one already made all return early; synchronized
        // keeps two callers from both passing this check and starting two threads.
        if (mConnected || mConnecting || (mConnThread != null && mConnThread.isAlive())) {
            LogUtil.i(TAG, mConnected ? "已经与服务器连接成功,无需连接" : (mConnecting ? "正在与服务器连接中" : "连接线程正在运行"));
            return;
        }

        // 本地检测token
        if (!TokenRequestManager.getInstance().isChannelExist()) {
            LogUtil.d(TAG, "本地检测token不存在,向服务器请求token");
            // Without a token no connection is tried; this only asks for one to be fetched.
            PushServiceImpl.getInstance(mContext).sendRequestTokenIntent();
            return;
        }

        // Raised before the thread starts so a connect call made meanwhile is turned away.
        mConnecting = true;
        LogUtil.i(TAG, "开始与服务器进行socket长连接");

        mStopped = false;
        mConnThread = new PushThread(this);
        mConnThread.start();
    }

    public void stop() {
        LogUtil.i(TAG, "停止与服务器的连接");
        // Set before cleanup so a disconnect reported during teardown is not retried.
        mStopped = true;
        cleanup();
    }

    /**
     * 处理由peer断开连接
     */
    private void handleDisconnectedByPeer() {
        LogUtil.i(TAG, "尝试重新进行服务器连接 " + (mStopped ? "不需要重新连接" : "..."));
        // After stop, a dropped link is never retried.
        if (mStopped) {
            return;
        }

        cleanup();
        if (!TokenRequestManager.getInstance().isChannelExist()) {
            LogUtil.d(TAG, "重新进行服务器连接:本地检测无token,停止连接...");
            return;
        }
        // The current server is recorded as failing and the token cleared before any retry is
        // scheduled.
        PushSettings.addErrorSocketServer(PushSettings.getSocketServer());
        LogUtil.d(TAG, "清空本地ChannelToken...");
        TokenRequestManager.getInstance().setChannelToken(null);
        // 进行重新时间
        final int MAX_RETRY_TIME = 2;
        // Trace: the first drop with mRetryTimes 0 sets a 10 s alarm and makes it 1; the second
        // sets another and makes it 2; the third sets none and resets to 0, so the next drop
        // starts a fresh cycle of two.
        if (mRetryTimes < MAX_RETRY_TIME) {
            final int RETRY_TIME_SPAN = 10000;
            setRetryAlarm(RETRY_TIME_SPAN);
            LogUtil.i(TAG, "将在" + (RETRY_TIME_SPAN / 1000) + "秒后进行重新selectNode");
            mRetryTimes++;
        } else {
            LogUtil.i(TAG, "重新selectNode操作两次失败，停止尝试");
            mRetryTimes = 0;
        }
    }

    public void cancelRetryAlarm() {
        Intent retryIntent = new Intent();
        retryIntent.setAction("com.mivaro.cloud.push.pushservice.action.RETRY");
        retryIntent.setClass(mContext, PushService.class);
        // Same action, target class and request code 0 as in setRetryAlarm, so this PendingIntent
        // matches that alarm and cancel removes it.
        PendingIntent retryPendIntent = PendingIntent.getService(mContext, 0, retryIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmMgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(retryPendIntent);
        LogUtil.d(TAG, "连接重试闹钟已取消");
    }

    /**
     * 设置重连的alarm（如果连接失败）
     */
    private void setRetryAlarm(int timeSpanInMillis) {
        Intent retryintent = new Intent();
        retryintent.setAction("com.mivaro.cloud.push.pushservice.action.RETRY");
        retryintent.setClass(mContext, PushService.class);
        PendingIntent retryPendIntent = PendingIntent.getService(mContext, 0, retryintent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmMgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        // 先取消
        alarmMgr.cancel(retryPendIntent);

        // Cancelling first leaves at most one retry pending. elapsedRealtime keeps counting in
        // deep sleep, matching ELAPSED_REALTIME_WAKEUP; a span of 10000 fires 10 s from now and
        // wakes the device.
        long timeTmp = SystemClock.elapsedRealtime() + timeSpanInMillis;

        if (PushConfig.isKitKatOrLater()) {
            // From KitKat on, set is inexact and may be delayed, so setExact keeps the retry on
            // time.
            alarmMgr.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeTmp, retryPendIntent);
        } else {
            alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeTmp, retryPendIntent);
        }
        LogUtil.d(TAG, "已经设定了" + timeSpanInMillis + "毫秒后的定时闹铃（重试连接）");

    }

    /**
     * 清除本地网络连接
     */
    private void cleanup() {
        LogUtil.i(TAG, "正在进行连接断开尝试...");

        // 首先停止线程,然后再去更新几个工作标记
        if (mConnThread != null) {
            // Only asks the thread to quit and does not wait, so it may still be running when the
            // flags below are cleared.
            if (mConnThread.isAlive()) {
                mConnThread.setQuitFlag();
            }
        }
        // Drops a pending send or connect timeout so it cannot fire for a link that is already
        // gone.
        mHandler.removeCallbacks(mTimeoutHandlerRunnable);

        mConnected = false;
        mConnecting = false;
        setHandshakeSuc(false);

    }

    public void sendMsg(DeviceMessage msg) {
        // A message is dropped without notice when there is no live PushThread.
        if (mConnThread != null) {
            if (mConnThread.isAlive()) {
                mConnThread.queueMsg(msg);
            }
        }
    }

    /**
     * 发送心跳包,每隔2分钟
     */
    public void sendHeartBeatMessage() {
        long currTimeStamp = System.currentTimeMillis();
       // Throttled by wall-clock time since the last heartbeat actually sent; a skipped send
       // leaves the timestamp alone, so the next call may try again.
       if ((currTimeStamp - mHbSentTimeStamp) >= PushSettings.HB_INTERNAL_MIN_TIME) {
            if (isHandshakeSuc()) {
                sendMsg(DeviceMessage.getMessage(DeviceMessage.Type.HB));
                mHbSentTimeStamp = currTimeStamp;
                LogUtil.i(TAG, "开始发送心跳包...");
            } else {
                LogUtil.i(TAG, "连接已建立，但握手还未响应成功,无需发送心跳包...");
            }
        } else {
            LogUtil.i(TAG, "未达到心跳发送间隔时间,稍等...");
        }
    }

    public boolean isMsgIdExist(String mid) {
        boolean rslt = false;
        // A seen id is removed here and re-added below, so it stays tracked; true tells the caller
        // the message is a duplicate.
        if (mMsgIdSet.contains(mid)) {
            mMsgIdSet.remove(mid);
            rslt = true;
        }
        // 符合条件清空
        if (mMsgIdSet.size() >= 100) {
            // Reaching 100 ids drops the whole set, forgetting all earlier ids: with 100 stored, a
            // new id clears the set and leaves only itself.
            mMsgIdSet.clear();
        }
        mMsgIdSet.add(mid);
        return rslt;
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public void disableWifiState() {
        WifiManager wifiMgr = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // Turns Wi-Fi off on the device.
        wifiMgr.setWifiEnabled(false);
    }

    public void removeSendTimeoutRunnable() {
        mHandler.removeCallbacks(mTimeoutHandlerRunnable);
    }

    public void scheduleSendTimeoutRunnable() {
        int TIMEOUT_UPPER = 90 * 1000;
        // 90 * 1000 ms is 90 seconds.
        mHandler.postDelayed(mTimeoutHandlerRunnable, TIMEOUT_UPPER);
    }

    public void scheduleNodeIpConnTimeoutRunnable() {
        mHandler.postDelayed(mTimeoutHandlerRunnable, PushSettings.NODEIP_CONN_TIME_OUT);
    }

    /**
     * @param isConnecting
     *            the isConnecting to set
     */
    public void setConnecting(Boolean isConnecting) {
        // A null argument throws NullPointerException on unboxing.
        this.mConnecting = isConnecting;
    }

    public void handleException() {
        // Handled as a drop by the peer, so the retry rules of handleDisconnectedByPeer apply.
        handleDisconnectedByPeer();
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * @param connected
     *            the mConnected to set
     */
    public void setConnected(boolean connected) {
        this.mConnected = connected;
    }

    /**
     * @param retryTimes
     *            the mRetryTimes to set
     */
    public int setRetryTimes(int retryTimes) {
        this.mRetryTimes = retryTimes;
        // Returns the value just stored.
        return this.mRetryTimes;
    }

    public String getDeviceID() {
        return PushManager.getDeviceID(mContext);
    }

    public boolean isHandshakeSuc() {
        return isHandshakeSuc;
    }

    public void setHandshakeSuc(boolean isHandshakeSuc) {
        this.isHandshakeSuc = isHandshakeSuc;
    }

}
