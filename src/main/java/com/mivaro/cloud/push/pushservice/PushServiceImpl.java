/*
 * Runs the push service core as a process-wide singleton. initPushServiceImpl claims a named local
 * socket so that only one holder on the device goes on to create the connection manager and
 * registration service and to arm a heartbeat alarm. Service intents arrive through handleIntent,
 * which dispatches on the action and the "method" extra to the debug, stop, heartbeat, retry,
 * token or connect paths. The heartbeat and connect paths check the network and the stored
 * next-token-request time before they start a connection or request a token. Alarms send START or
 * HEARTBEAT intents back to PushService, and doDestory releases the socket and clears the
 * singleton.
 */
package com.mivaro.cloud.push.pushservice;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.LocalServerSocket;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mivaro.cloud.push.common.net.NetworkConnManager;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import java.io.IOException;
import java.util.Date;

public class PushServiceImpl {
    private static final String TAG = "PushServiceImpl";
    
    /**
     * Singleton slot; doDestory sets it back to null so the next getInstance builds a fresh
     * instance.
     */
    private static PushServiceImpl mPushServiceImpl = null;
    public PushConnManager mPushConnManager = null;
    private RegistrationService mRegistrationService;
    /**
     * Static, and always holds the application context taken in the constructor rather than the
     * caller's component.
     */
    private static Context mContext;
    /**
     * Bound in initPushServiceImpl; holding this named socket is what lets this process run the
     * service, and closing it in doDestory frees the name for a later init.
     */
    private LocalServerSocket mLocalSocket = null;
    
    /**
     * Guards assignment and teardown of mPushConnManager.
     */
    private Object mPushConnLock = new Object();
    /**
     * Static lock taken by init, handleIntent and doDestory, so startup, dispatch and teardown
     * never interleave.
     */
    private static Object mIsAlive_lock = new Object();
    
    private boolean mIsAlive = false;
    /**
     * Alarm delay in milliseconds; it starts as the stored timeout in seconds times 1000 (e.g. 300
     * becomes 300000) and is replaced whenever setHeartbeatAlarm runs.
     */
    private int mHeartbeatAlarmTime;
    
    private PushServiceImpl(Context context) {
        mContext = context.getApplicationContext();
        PushSettings.setContext(context.getApplicationContext());
        mHeartbeatAlarmTime = PushSettings.getAlarmTimeout() * 1000; 
    }
   
    /**
     * Synchronized so that two first callers cannot both construct an instance; the context
     * argument only matters on the first call.
     */
    public synchronized static PushServiceImpl getInstance(Context context) {
        if (null == mPushServiceImpl) {
            mPushServiceImpl = new PushServiceImpl(context);
        }
        return mPushServiceImpl;
    }
    
    
    public boolean initPushServiceImpl() {
        LogUtil.d(TAG, "正在 " + mContext.getPackageName() + " 应用上启动push service");
        synchronized (mIsAlive_lock) {
        	try {
                // A repeat call reuses the socket this instance already bound.
                if (null == mLocalSocket) {
                    mLocalSocket = new LocalServerSocket(PushConfig.getLocalSockName());
                }
			} catch (Exception e) {
				LogUtil.d(TAG,"当前机器上已经运行了push service,正在停止...");
				// Binding failed, so the name is held elsewhere; the alarm sends START to
				// PushService after one heartbeat period so this process can try again.
				setPresenceDetectionAlarm(); //预约下一次服务检测
			}
            
            // Still null only when binding failed above, and then no connection work is set up.
            if (null == mLocalSocket) {
                return false;
            }
            
            // This process now owns the name, so a retry alarm left by an earlier failed attempt
            // is no longer needed.
            cancelPresenseDetectionAlarm();
            newPushConnManager();
            mRegistrationService = new RegistrationService(mContext);
            setHeartbeatAlarm();
            mIsAlive = true;
            return true;
        }
    }
    
	/**
	 * Uses mHeartbeatAlarmTime as the delay; elapsed-realtime wakeup timing ignores wall-clock
	 * changes and wakes the device when it fires.
	 */
	private void setPresenceDetectionAlarm() {
		PendingIntent pi = getPresenseDetectionAlarm(mContext);
        AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        mgr.cancel(pi);
        
        LogUtil.d(TAG, "下次服务检测时间是：" + new Date(System.currentTimeMillis() + mHeartbeatAlarmTime));
        
        long mHeartbeatAlertTime = SystemClock.elapsedRealtime() + mHeartbeatAlarmTime;
        // setExact on KitKat and later, where plain set may be batched and delayed by the system.
        if (PushConfig.isKitKatOrLater()) {
        	mgr.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, mHeartbeatAlertTime, pi);
		} else {
			mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, mHeartbeatAlertTime, pi);
		}
        
        LogUtil.d(TAG, "下次服务检测时间设置在" + mHeartbeatAlarmTime + "毫秒后启动");
	}

	/**
	 * Scheduling and cancelling both build the PendingIntent here, so they match; it differs from
	 * the heartbeat PendingIntent only by action, which is enough to keep the two apart despite
	 * the shared request code 0.
	 */
	public static PendingIntent getPresenseDetectionAlarm(Context context) {
	    Intent i = new Intent();
	    i.setAction("com.mivaro.cloud.push.pushservice.action.START");
	    i.setClass(context, PushService.class);
		
		// ONE_SHOT lets it fire once, so each failed init must schedule again.
		int flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
		return PendingIntent.getService(context, 0, i, flag);
	}
	
    private void cancelPresenseDetectionAlarm() {
    	PendingIntent pi = getPresenseDetectionAlarm(mContext);
    	AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    	mgr.cancel(pi);
    }

    /**
     * Tears down the static singleton, which is not necessarily this reference, and does nothing
     * once it has been cleared.
     */
    public void destory() {
        if (mPushServiceImpl != null) {
            mPushServiceImpl.doDestory();
        }
    }
    
    public RegistrationService getRegistrationService() {
        return mRegistrationService;
    }
    
    /**
     * Returns false for STOP, for a matching stop_self request, when the extras cannot be read,
     * when the service is not alive, and when a connect fails. A null intent skips every branch,
     * including the alive check, and goes straight to doConnect(false).
     */
    public synchronized boolean handleIntent(Intent intent) {
        LogUtil.i(TAG, "收到push service 任务: " + ((intent != null)?intent.getAction():""));
        synchronized (mIsAlive_lock) {
        	boolean isResponsed = false;
        	if (null != intent) {
    			String action = intent.getAction();
    			String intentMethod = null;
    			try {
    				// Reading extras can throw when the intent's bundle cannot be unpacked; such
    				// an intent is rejected.
    				intentMethod = intent.getStringExtra("method");
				} catch (Exception e) {
					return false;
				}
    			
    			// CALL methods are served before the alive check, so debug mode and stop_self work
    			// even after a failed init.
    			if ("com.mivaro.cloud.push.pushservice.action.CALL".equals(action) && null != intentMethod) {
    				if (intentMethod.equals("method_set_debug_mode")) {
    					PushSettings.enableDebugMode(intent.getBooleanExtra("debug_mode", false));
    					return true;
    				} else if (intentMethod.equals("method_stop_self")) {
						String requestPkgName = intent.getStringExtra("package_name");
						LogUtil.i(TAG, "请求停止应用的包名为：" + requestPkgName);
						LogUtil.i(TAG, "PushService正运行在那个应用下？ " + mContext.getPackageName());
						// Only the host package can stop the service this way: alarms that would
						// restart work are cancelled and START_PUSH_SERVICE is broadcast. A
						// request from any other package is answered true and changes nothing.
						if (mContext.getPackageName().equals(requestPkgName)) {//进行判断是本应用启动的本服务才使用stop 
							if (null != mPushConnManager) {
								mPushConnManager.cancelRetryAlarm();
							}
							cancelPresenseDetectionAlarm();
							cancelHeartBeatAlarm();
							//发出广播，引起重新启动PushService
							mContext.sendBroadcast(new Intent("com.mivaro.cloud.push.pushservice.action.START_PUSH_SERVICE"));
							LogUtil.d(TAG, "发送出重启PushService广播");
							isResponsed = false;
							return isResponsed;
						} else {
							isResponsed = true;
							return isResponsed;
						}
					}
    			}
    			
    			// Everything below needs the connection manager and registration service that a
    			// successful init creates.
    			if (!mIsAlive) {
                    return false;
                }
                   
    			if ("com.mivaro.cloud.push.pushservice.action.HEARTBEAT".equals(action)) {
        		    LogUtil.i(TAG, "接收到心跳发送请求...");
        		    isResponsed = heartbeat();
        		    return isResponsed;
        		}
    			if ("com.mivaro.cloud.push.pushservice.action.RETRY".equals(action)) {
    		        LogUtil.i(TAG, "接收到重连请求...");
    				// Retry forces the connection attempt, unlike the plain connect at the end.
    				isResponsed = doConnect(true);
    				return isResponsed;
    		    }
    			
    			// START with method_init_mode only applies the debug and dev-channel settings,
    			// then falls through to the registration check or the final connect.
    			if ("com.mivaro.cloud.push.pushservice.action.START".equals(action) && null != intentMethod && intentMethod.equals("method_init_mode")) {
                    LogUtil.i(TAG, "接收到启动请求...");
					//启动时进行设置调试模式和是否为开发测试渠道
					boolean isDebugMode = intent.getBooleanExtra("debug_mode", false);
					boolean isDevMode = intent.getBooleanExtra("dev_mode", false);
					PushSettings.enableDebugMode(isDebugMode);
					PushSettings.setChannelEnv(isDevMode);
    		    }
    			if ("com.mivaro.cloud.push.pushservice.action.STOP".equals(action)) {
    				LogUtil.i(TAG, "接收到停止请求...");
    				isResponsed = false;
    				return isResponsed;
    			}
    			
    		    isResponsed = true;
    		    // pushservice_restart reports true only when pkg_name equals this package; a
    		    // missing pkg_name compares unequal.
    		    if ("pushservice_restart".equals(intentMethod)) {
    		    	String appName = intent.getStringExtra("pkg_name");
    		    	if (TextUtils.equals(mContext.getPackageName(), appName)) {
    		    		isResponsed = true;
    				}else{
    					isResponsed = false;
    				}
    		    	return isResponsed;
    		    }  				
    			// The registration service gets the remaining intents first; only the ones it
    			// declines fall through to a plain connect.
    			if (mRegistrationService.handleIntent(intent)) {
    				LogUtil.i(TAG, "接收到 request token 请求...");
    				isResponsed = true;
    				return isResponsed;
    			}
        	} 
        	LogUtil.i(TAG, "接收到连接请求...");
        	isResponsed = doConnect(false);
        	return isResponsed;
        }
    }

    
    /**
     * Reads the singleton's flag, so it reports false after doDestory even when called on an old
     * reference.
     */
    public boolean isAlive() {
    	if (null != mPushServiceImpl) {
    		return mPushServiceImpl.mIsAlive;
		}
        return false;
    }

    /**
     * A positive timeout is stored in seconds and converted (60 becomes 60000 ms).
     * setHeartbeatAlarm then recomputes both values from the Wi-Fi or cellular setting, so the
     * scheduled alarm uses that setting.
     */
    @Deprecated
    public void setAlarmTimeout(int timeout) {
    	if (timeout > 0) {
    		mHeartbeatAlarmTime = timeout * 1000;  
    		PushSettings.setAlarmTimeout(timeout);
		} 
        setHeartbeatAlarm(); //重新设置心跳
    }
    
    /**
     * The socket is closed first so a later init can bind the name. The connection manager is
     * stopped under its own lock, and the singleton is cleared so getInstance starts over.
     */
    private void doDestory(){
        LogUtil.d(TAG, "destory instance");
        
        synchronized (mIsAlive_lock) {
            try {
                if (mLocalSocket != null) {
                	mLocalSocket.close();
                	mLocalSocket = null;
                	LogUtil.d(TAG, "localSocket close...");
                }
            } catch (IOException e) {
                LogUtil.e(e);
            }
            
            if (null != mPushConnManager) {
                synchronized (mPushConnLock) {
                    mPushConnManager.stop(); 
                    mPushConnManager = null;
                }
            }
            mIsAlive = false;
            mPushServiceImpl = null;
        }

    }
    
    private void newPushConnManager() {
        synchronized (mPushConnLock) {
            // The shared instance is given the application context before heartbeat or connect can
            // call it.
            mPushConnManager = PushConnManager.getInstance();
            mPushConnManager.setContext(mContext);
        }
    }

    /**
     * Builds a PendingIntent equal to the one in setHeartbeatAlarm (same action, class, request
     * code and flags) so that this cancel matches the scheduled alarm.
     */
    private void cancelHeartBeatAlarm() {
        Intent i = new Intent();
        i.setAction("com.mivaro.cloud.push.pushservice.action.HEARTBEAT");
        i.setClass(mContext, PushService.class);

        int flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pi = PendingIntent.getService(mContext, 0, i, flag);
        AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

		mgr.cancel(pi);
		LogUtil.d(TAG, "心跳闹钟已取消");
    }

    /**
     * 根据当前网络类型（WiFi或蜂窝）设置下一次心跳闹钟，KITKAT及以上版本使用setExact()精确设置。
     */
    @SuppressLint("NewApi")
	private void setHeartbeatAlarm() {
        Intent i = new Intent();
        i.setAction("com.mivaro.cloud.push.pushservice.action.HEARTBEAT");
        i.setClass(mContext, PushService.class);
        
        int flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pi = PendingIntent.getService(mContext, 0, i, flag);
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Cancelling first leaves at most one heartbeat alarm pending.
        am.cancel(pi);
        
        int timeout;
        if (NetworkConnManager.isWifiNetMode(mContext)) {
			timeout = PushSettings.getAlarmTimeoutInWifi(); 
		} else {
			timeout = PushSettings.getAlarmTimeoutInCellular();
		}
        // Seconds from settings become milliseconds (240 gives 240000); the chosen timeout is
        // stored so that a later instance's presence delay follows the current network type.
        mHeartbeatAlarmTime = timeout * 1000;
        PushSettings.setAlarmTimeout(timeout);
        LogUtil.d(TAG, "下次心跳时间: " + new Date(System.currentTimeMillis() + mHeartbeatAlarmTime));

        long mHeartbeatAlertTime = SystemClock.elapsedRealtime() + mHeartbeatAlarmTime;
        if (PushConfig.isKitKatOrLater()) {
        	am.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, mHeartbeatAlertTime, pi);
		} else {
			am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, mHeartbeatAlertTime, pi);
		}
        LogUtil.d(TAG, "心跳时间已设置 " + mHeartbeatAlarmTime + "毫秒后开始" );
    }
    
    /**
     * Starts PushService with the TOKEN action; a failed start is only logged, and no token is
     * requested.
     */
    public void sendRequestTokenIntent() {
        LogUtil.d(TAG,"Send token request intent");
        Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.TOKEN");
        intent.setClass(mContext, PushService.class);
        try {
			mContext.startService(intent);
		} catch (Exception e) {
			LogUtil.e(TAG,"PushServiceImpl.sendRequestTokenIntent startService exception: "+e);
		}
    }

    /**
     * Returns true whenever a connection manager exists: already connected, a token request sent,
     * or a connect started. False means no network, a deferred token request, or no manager.
     */
    private boolean doConnect(boolean isForceAttempt) {
        boolean isNetAlive = NetworkConnManager.isNetworkConnected(mContext); 
        LogUtil.d(TAG, "检测连接请求的网络环境:" + isNetAlive);
        if (!isNetAlive) { //判断网络可用性
            LogUtil.d("无网络时，关闭心跳闹钟"); 
            cancelHeartBeatAlarm(); //心跳只会在有网络时起作用
            return false;
        }   
        // A next-token time still in the future defers all connection work; the retry, presence
        // and heartbeat alarms are cancelled so nothing wakes the service before then.
        long requestTokenTime = PushSettings.getNextTimeOfRequestToken();
        if (requestTokenTime > System.currentTimeMillis()) {
        		LogUtil.i(TAG,"请求token已被设置在" + new Date(requestTokenTime) + "时刻请求，此时无需请求doConnect");
        		if (null != mPushConnManager) {
        			mPushConnManager.cancelRetryAlarm();
        		}  
        		cancelPresenseDetectionAlarm();
        		cancelHeartBeatAlarm();
        		return false;
		}
        // Once that time has passed, the sleep timeout and the stored deadline are reset to 0, so
        // the next call is not deferred again.
        PushSettings.setSleepTimeout(0);
        PushSettings.setNextTimeOfRequestToken(0);
        
        if (null != mPushConnManager) {
            LogUtil.i(TAG, "检测当前与服务器的socket 连接状态:" + mPushConnManager.isConnected());
            if (!mPushConnManager.isConnected()) {
                // Without a stored channel, the token must be requested before any connect.
                if (!TokenRequestManager.getInstance().isChannelExist()) { //token不存在时要首先去注册
                    LogUtil.i(TAG, "检测到本地token不存在,开始向服务器请求...");
                    scheduleRegister();
                } else {
                	scheduleConnect(isForceAttempt);
                }
            }
            return true;
        }
        return false;
    }
    
    /**
     * The next heartbeat is scheduled before any check, so the chain survives a network loss; only
     * the deferred-token case cancels it again. When connected, a heartbeat message is sent;
     * otherwise it reconnects like doConnect without forcing.
     */
    private boolean heartbeat() {
        setHeartbeatAlarm(); //先预约下一次心跳
        
        boolean isNetAlive = NetworkConnManager.isNetworkConnected(mContext);            //判断网络可用性
        LogUtil.d(TAG, "检测心跳请求的网络环境:" + isNetAlive);
        if (!isNetAlive) {
            return false;
        }
        
        if (null != mPushConnManager) {
            if (!mPushConnManager.isConnected()) {
        	    long requestTokenTime = PushSettings.getNextTimeOfRequestToken();
        	    if (requestTokenTime > System.currentTimeMillis()) {
        	    	LogUtil.i(TAG,"请求token已被设置在" + new Date(requestTokenTime) + "时刻请求，此时无需请求heartbeat");
        	    	cancelHeartBeatAlarm();
        			return false;
        		}
        	    PushSettings.setSleepTimeout(0);
        	    PushSettings.setNextTimeOfRequestToken(0);
            	if (!TokenRequestManager.getInstance().isChannelExist()) { //token不存在时要首先去注册
                    LogUtil.i(TAG, "检测到本地token不存在,开始向服务器请求...");
                	scheduleRegister();
            	} else {
            		scheduleConnect(false);
            	}
            } else {
            	mPushConnManager.sendHeartBeatMessage();
            }
            return true;
        }
        return false;
    }

	private void scheduleRegister () {
        sendRequestTokenIntent();
    }
    /**
     * Requires a non-null mPushConnManager, which both callers check first.
     */
    private void scheduleConnect(boolean isForceAttempt) {
        mPushConnManager.start(isForceAttempt);
    }
  
}
