/*
 * Runs a set of named repeating UMTimer jobs as a bound Android service and adds a broadcast
 * receiver plus a binder interface that feed them. onCreate sends the first heartbeat, starts the
 * heartbeat, service-watchdog, free-space, update-check and message-count timers, and registers
 * the receiver; onDestroy unregisters it and stops those five timers. Clients bind and call
 * MyBinder to fill mServiceList and mProcessList, set the memory threshold and set the reboot
 * period. The timer callbacks read that shared state. A screen-off broadcast starts the process
 * observer, which walks mProcessList using mProcessCounter, and a screen-on broadcast stops it.
 */
package com.belnedex.common.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.belnedex.common.constant.UMCacheFiles;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * app heartbeat manager
 */

public class UMDaemonService extends Service {
    static final String TAG = "UMDaemonService";

    public static String UMDAEMON_MSG_BROADCAST_DISK_CLEAN = UMCacheFiles.UMCACHE_CLEAN_ACTION_BROADCAST_MSG;
    public static String UMDAEMON_MSG_BROADCAST_HEARTBEAT_TEST = "com.belnedex.fridge.daemon.heartbeat.test";

    final static int HEART_BEAT_CIRCLE_TIME = 10000;
    final static String HEART_BEAT_TIMER = "DaemonHeartBeatTimer";
    /**
     * Static heartbeat counter; it keeps its value across service instances in the same process,
     * which is why onCreate resets it.
     */
    static long mHeartBeat = 1;
    public static long getRunTime() {
        // Converts heartbeat ticks to seconds: each tick is 10000 ms, so mHeartBeat 7 gives
        // 7*10000/1000 = 70.
        return mHeartBeat*HEART_BEAT_CIRCLE_TIME/1000;
    }

    final static String PROCESS_OBSERVE_TIMER = "DaemonProcessObserveTimer";
    final static int PROCESS_OBSERVE_PREPARE_TIME = 5000;
    final static int PROCESS_OBSERVE_TIME = 5000;
    /**
     * Package that was in the foreground at the last screen-off; the process observer never kills
     * it.
     */
    private String mForegroundAppPackageName = "";
    static int PROCESS_KILL_MEM_THRESHOLD = 200;

    final static String APP_STATE_TIMER = "DaemonAppStateTimer";
    final static int APP_STATE_CHECK_TIME = 10*60*1000;

    final static String ROM_FREESPACE_TIMER = "DaemonRomFreeSpaceTimer";
    final static int ROM_FREESPACE_CHECK_TIME = 60*60*1000;//60min

    final static String MESSAGE_CENTER_TIMER = "DaemonMessageCenterTimer";
    final static int MESSAGE_CHECK_TIME = 60*60*1000;//60min

    // system datetime
    boolean mSystemDateTimeAuto = true;
    private boolean isHeartBeatEnabled = true;
    private boolean isScreenOn = true;

    //app auto update
    final static String APP_UPDATE_CHECK_TIMER = "DaemonAppUpdateCheckTimer";
    final static int APP_UPDATE_CHECK_TIME = 12*60*60*1000; //12h
    public static String APP_UPDATE_CHECK_ACTION = "com.belnedex.fridge.daemon.update";

    //system maintenance
    private long mRebootCircleTime = -1; //no reboot

    /**
     * Observer service information structure
     */
    class ObserveServiceInf {
        String action;
        /**
         * Number of consecutive watchdog checks that found the service missing; reset to 0
         * whenever it is found.
         */
        int err;
    }

    String mTestNullPoint = null;

    /**
     * Keyed by service name, which is the name passed to SystemUtils.isServiceExisted and
     * startServiceNotExists.
     */
    ConcurrentHashMap<String, ObserveServiceInf> mServiceList = new ConcurrentHashMap<>();
    List<String> mProcessList = new ArrayList<>();
    /**
     * Index of the next package in mProcessList that the process observer will examine.
     */
    int mProcessCounter = 0;

    public static String REQUEST_LAUNCHER_MESSAGE_NUMBER = "com.belnedex.fridge.message.numbers";

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context,Intent intent){
            if (intent.getAction().equals("com.belnedex.remotectrl.offline")) {
                refreshWiFi();
            }else if (intent.getAction().equals("com.belnedex.fridge.system.datetime")) {
                if (intent.hasExtra("auto"))
                    mSystemDateTimeAuto = intent.getBooleanExtra("auto", true);

                if (mSystemDateTimeAuto) {
                   if(intent.hasExtra("datetime") && intent.hasExtra("adjust")) {
                       // Adds the time elapsed since the "adjust" stamp to the supplied datetime,
                       // e.g. datetime 1000, adjust 400, now 500 gives 1000+500-400 = 1100. It
                       // runs only when auto time is on and both extras are present.
                       long seconds = intent.getLongExtra("datetime", System.currentTimeMillis()) + System.currentTimeMillis() - intent.getLongExtra("adjust", 0);
                       SystemUtils.setSystemTime(getApplicationContext(), seconds);
                   }
                }
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                isScreenOn = false;
                // Records the foreground app now, so it is excluded from killing while the screen
                // stays off.
                mForegroundAppPackageName = SystemUtils.getForeroundApp(getApplicationContext());

                if (SystemUtils.getFreeMemorySize() < PROCESS_KILL_MEM_THRESHOLD) {
                    if (mProcessList.size() > 0) {
                        // Restarts the walk at the first watched package each time the screen
                        // turns off.
                        mProcessCounter = 0;
                        //RUN application observer
                        UMTimer.getInstance().startTimer(PROCESS_OBSERVE_TIMER,
                                PROCESS_OBSERVE_PREPARE_TIME, PROCESS_OBSERVE_TIME,
                                mProcessList.size(),
                                true, mTimerProcessObserveListener);
                    }
                }
                else {
                    // Memory is not low, so any observer left running from an earlier screen-off
                    // is stopped.
                    UMTimer.getInstance().stopTimer(PROCESS_OBSERVE_TIMER);
                }
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                isScreenOn = true;
                //stop application observer
                if (mProcessList.size() > 0)
                    UMTimer.getInstance().stopTimer(PROCESS_OBSERVE_TIMER);
            } else if (intent.getAction().equals(UMDAEMON_MSG_BROADCAST_HEARTBEAT_TEST)) {
                // The extra is inverted: "enable" true switches test mode on and suppresses
                // heartbeats, while a missing extra turns heartbeats back on.
                isHeartBeatEnabled = !intent.getBooleanExtra("enable", false);
            }
        }
    };

    /**
     * A private funciton to refresh WIFI connection
     */
    private void refreshWiFi() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WiFi is switched off here, and a one-shot timer switches it back on 5 seconds later.
        wifiManager.setWifiEnabled(false);

        UMTimer.getInstance().startTimer("daemonWiFiReset", 5*1000, 1, new UMTimer.UMTimerOutListener() {
            @Override
            public void UMTimeOut(String timerName) {
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wifiManager.setWifiEnabled(true);
            }
        });
    }
    /**
     * A private funciton to  test the null point exception
     */
    void nullPointTest() {
        Log.d(TAG, mTestNullPoint);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    UMTimer.UMTimerOutListener mTimerHeartBeatListener = new UMTimer.UMTimerOutListener() {
        @Override
        public void UMTimeOut(String timerName) {
            //Only when it is not in test mode
            if (isHeartBeatEnabled) {
                // Sends the current count and then increments it. While heartbeats are disabled
                // the count does not advance, so getRunTime stops growing.
                SystemUtils.AppHeartBeat(mHeartBeat++, UMDaemonService.this);
            }

            Log.d(TAG, "Dameon HeartBeat = " + mHeartBeat);
        }
    };

    UMTimer.UMTimerOutListener mTimerAppStateListener = new UMTimer.UMTimerOutListener() {
        @Override
        public void UMTimeOut(String timerName) {
            String key;
            ObserveServiceInf value;
            // A service is restarted only after two missed checks in a row. For example, missing
            // at 10 min gives err 1 and no restart, and missing at 20 min gives err 2 and a
            // restart. The service is restarted again on each later check while it stays absent.
            for (Map.Entry<String, ObserveServiceInf> entry : mServiceList.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();

                boolean isServiceExists = SystemUtils.isServiceExisted(getApplicationContext(), key);
                if (!isServiceExists) {
                    Log.d(TAG, key + " is gone");
                    value.err++;
                    entry.setValue(value);
                    if(value.err>1) {
                        SystemUtils.startServiceNotExists(getApplicationContext(), key, value.action);
                    }
                }
                else {
                    value.err = 0;
                    entry.setValue(value);
                }
            }

            // handle auto system reboot
            if(!isScreenOn && mRebootCircleTime!=-1) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                if (hour==3) {
                    long rebootTime = SharedPreferencesCacheUtil.loadLongData("rebootTime", 0);
                    // The last reboot is stored as 03:01:01 of that day, so the interval is
                    // measured from a fixed point. For example, with a 24 h period, a check at
                    // 03:00 the next day is short of 24 h, and the check at about 03:10 qualifies.
                    // The stored default of 0 lets the first qualifying check reboot.
                    if (calendar.getTimeInMillis()-rebootTime>=mRebootCircleTime) {
                        calendar.set(Calendar.HOUR_OF_DAY, 3);
                        calendar.set(Calendar.MINUTE,1);
                        calendar.set(Calendar.SECOND,1);
                        SharedPreferencesCacheUtil.saveData("rebootTime", calendar.getTimeInMillis());
                        // Flushes preferences synchronously so the new reboot stamp is persisted
                        // before the device restarts.
                        SharedPreferencesCacheUtil.saveAllSync();
                        SystemUtils.SysReboot(getApplicationContext());
                    }
                }
            }
        }
    };

    UMTimer.UMTimerOutListener mTimerProcessObserveListener = new UMTimer.UMTimerOutListener() {
        @Override
        public void UMTimeOut(String timerName) {
            // Kills at most one running, non-foreground package per tick and stops early. The
            // counter is not advanced after a kill, so the next tick re-checks that same package
            // first. The loop ends once the counter reaches the list size.
            while(true) {
                if (mProcessCounter >= mProcessList.size())
                    break;

                //release resources
                if (SystemUtils.getFreeMemorySize() < PROCESS_KILL_MEM_THRESHOLD
                        && !mForegroundAppPackageName.equals(mProcessList.get(mProcessCounter))) {
                    if (SystemUtils.isAppRuning(getApplicationContext(), mProcessList.get(mProcessCounter))) {
                        SystemUtils.KillProcess(getApplicationContext(), mProcessList.get(mProcessCounter));
                        break;
                    }
                }
                mProcessCounter++;
            }
        }
    };

    UMTimer.UMTimerOutListener mTimerCheckUpdateListener = new UMTimer.UMTimerOutListener() {
        @Override
        public void UMTimeOut(String timerName) {
            Intent intent = new Intent(APP_UPDATE_CHECK_ACTION);
            sendBroadcast(intent);
            Log.d(TAG, "check app upgrade");
        }
    };

    /** call back when UMTimer time out happens
     */
    UMTimer.UMTimerOutListener mTimerFreeSpaceListener = new UMTimer.UMTimerOutListener() {
        @Override
        public void UMTimeOut(String timerName) {
            Intent intent = new Intent(UMDAEMON_MSG_BROADCAST_DISK_CLEAN);
            String type = "";

            // Builds the clean type from either or both cache constants; if both areas are low,
            // the two are concatenated. The broadcast is sent only when at least one area is below
            // the minimum.
            if (SystemUtils.getFreeDataStorageSize()<UMCacheFiles.MIN_FREESPACE_SIZE)
                type = UMCacheFiles.UMCACHE_CLEAN_DATACACHE;
           if (SystemUtils.getFreeExternalStorageSize()<UMCacheFiles.MIN_FREESPACE_SIZE)
               type += UMCacheFiles.UMCACHE_CLEAN_EXTDATACACHE;

            if (!StringUtils.isEmpty(type)) {
                intent.putExtra("type", type);
                sendBroadcast(intent);
                Log.d(TAG, "free space is small, need clean");
            }

            // The hourly check also power-cycles WiFi whenever no network is available.
            if(!SystemUtils.isNetworkAvailable(getApplicationContext()))
                refreshWiFi();
        }
    };

    UMTimer.UMTimerOutListener mTimerMessageCenterListener = new UMTimer.UMTimerOutListener() {
        @Override
        public void UMTimeOut(String timerName) {
            Intent intent = new Intent(REQUEST_LAUNCHER_MESSAGE_NUMBER);
            sendBroadcast(intent);
        }
    };

    /** call back when UMTimer time out happens
     */
    UMTimer.UMTimerOutListener mAlarmRebootSystem = new UMTimer.UMTimerOutListener() {
        @Override
        public void UMTimeOut(String timerName) {
        }
    };

    @Override public void onCreate() {
        super.onCreate();
        // Resets the static counter. The immediate heartbeat then sends 1, and the timer continues
        // from 2.
        mHeartBeat = 1;
        Log.d(TAG, "onCreate ");
        SystemUtils.AppHeartBeat(mHeartBeat++, this);
        UMTimer.getInstance().startTimer(HEART_BEAT_TIMER, HEART_BEAT_CIRCLE_TIME, mTimerHeartBeatListener);
        UMTimer.getInstance().startTimer(APP_STATE_TIMER, APP_STATE_CHECK_TIME, -1,
                false, mTimerAppStateListener);
        UMTimer.getInstance().startTimer(ROM_FREESPACE_TIMER, ROM_FREESPACE_CHECK_TIME, -1,
                false, mTimerFreeSpaceListener);
        UMTimer.getInstance().startTimer(APP_UPDATE_CHECK_TIMER, APP_UPDATE_CHECK_TIME, -1,
                false, mTimerCheckUpdateListener);
        UMTimer.getInstance().startTimer(MESSAGE_CENTER_TIMER, MESSAGE_CHECK_TIME, -1,
                false, mTimerMessageCenterListener);

        //monitor system sleep
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belnedex.remotectrl.offline");
        filter.addAction("com.belnedex.fridge.system.datetime");
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(UMDAEMON_MSG_BROADCAST_HEARTBEAT_TEST);
        // Because a broadcast permission is given, only senders holding
        // UMApplication.APP_BROADCAST_PERMISSION can reach this receiver.
        registerReceiver(mReceiver, filter, UMApplication.APP_BROADCAST_PERMISSION, null);
    }

    @Override public void onDestroy() {
        unregisterReceiver(mReceiver);
        UMTimer.getInstance().stopTimer(HEART_BEAT_TIMER);
        UMTimer.getInstance().stopTimer(APP_STATE_TIMER);
        UMTimer.getInstance().stopTimer(ROM_FREESPACE_TIMER);
        UMTimer.getInstance().stopTimer(APP_UPDATE_CHECK_TIMER);
        UMTimer.getInstance().stopTimer(MESSAGE_CENTER_TIMER);
        super.onDestroy();
    }

    @Nullable
    @Override public IBinder onBind(Intent intent) {
       // Returns the MyBinder instance, so bound clients call its methods directly.
       return myBinder;
    }

    private MyBinder myBinder = new MyBinder();
    public class MyBinder extends Binder {
        /**
         * Re-adding an existing name replaces its entry, which also resets its miss count to 0.
         */
        public void addObserveService (String serviceName, String action) {
            ObserveServiceInf inf = new ObserveServiceInf();
            inf.action = action;
            inf.err = 0;
            mServiceList.put(serviceName, inf);
        }

        public void setSystemDateTimeAuto(boolean auto) {
            mSystemDateTimeAuto = auto;
        }

        public void addObserveProcess(String processPkgName) {
            // Skips duplicates, so each package is examined once per observer walk.
            if(!mProcessList.contains(processPkgName))
                mProcessList.add(processPkgName);
        }

        public void setLowMemThreshold(int memThreshold) {
            // The value is static, so it applies to every later low-memory comparison. It uses the
            // same units that SystemUtils.getFreeMemorySize returns.
            PROCESS_KILL_MEM_THRESHOLD = memThreshold;
        }

        public void setRebootCircleTime(long rebootCircleTime) {
            // The value is compared against elapsed milliseconds since the stored reboot stamp,
            // and -1 disables automatic reboot.
            mRebootCircleTime = rebootCircleTime;
        }
    }
}
