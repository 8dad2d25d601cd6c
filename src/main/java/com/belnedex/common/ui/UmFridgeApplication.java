/*
 * Application base that, in the main process, starts the control service, binds to it once the
 * service announces its creation by broadcast, and relays its data to whichever UI listener is
 * set. Each received UMDB goes first to that listener and then to the subclass's updateWarnList; a
 * true result pushes the warning map to WarnUtil. A 30000 ms TIMER_WARNINGS timer also triggers
 * that push. The warning dialog callbacks pause the timer and play the door sound while shown.
 * Data and serial-port calls delegate to the bound UMControlServiceImpl and do nothing, or return
 * empty results, while it is unbound.
 */
package com.belnedex.common.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.belnedex.common.config.FridgeConfig;
import com.belnedex.common.entities.UMDB;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.PlaySoundPool;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.warn.WarnUtil;
import com.belnedex.common.warn.WarningDialog;

import java.util.HashMap;
import java.util.Map;

public abstract class UmFridgeApplication extends UMApplication implements UMControlServiceImpl.ControlServiceConnListener, UMControlServiceImpl.UIRecvListener {

    private UMControlServiceImpl ctrlServiceImpl;

    /**
     * Returns null when the running application object is some other UMApplication subclass, so
     * callers must check the result.
     */
    public static UmFridgeApplication getInstance() {
        if (UMApplication.getInstance() instanceof UmFridgeApplication) {
            return  (UmFridgeApplication)UMApplication.getInstance();
        }
        return null;
    }

    //请在继承者中提供正确的配置信息
    public abstract FridgeConfig getFridgeConfig();

    @Override
    public String getBrand() {
        // The identity getters read straight from getFridgeConfig, so the subclass must return a
        // non-null config whenever they are called.
        return getFridgeConfig().getM_FridgeBand();
    }

    @Override
    public String getModel() {
        return getFridgeConfig().getM_FridgeName();
    }

    @Override
    public String getDeviceType() {
        return getFridgeConfig().getM_deviceType();
    }

    @Override
    public String getRemoteCtrlServiceAddress() {
        return getFridgeConfig().getM_remoteUrl();
    }

    @Override
    public void onTerminate() {
        unregisterReceiver(receiver);
        super.onTerminate();
    }

    /**
     * Called with each received UMDB; returning true makes onRecvNewUMDB push the warning map at
     * once instead of waiting for the timer.
     */
    public abstract boolean updateWarnList(Object status);

    @Override
    public void onCreate() {
        super.onCreate();
        // In the remote-service process the receiver is not registered, and the service is neither
        // started nor bound.
        if (this.isRemoteService()) {
            return;
        }
        // 监听控制服务创建的广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belnedex.fridge.controlservice.create");
        // The receiver is registered before the service is started so that the creation broadcast
        // cannot arrive with no one listening.
        registerReceiver(receiver, filter);
        // 启动控制服务：它创建后发出上面监听的广播
        startCommService();
    }

    private void initWarn() {
        // Loads the door sound under DOORWARNING_ID so the dialog listener can play and stop it by
        // that key, then arms the warning timer.
        PlaySoundPool.getInstance(this).loadRes(R.raw.doorwarning, DOORWARNING_ID);
        WarnUtil.getInstance().setOnWarnDialogEventListener(m_warnDialogListener);
        UMTimer.getInstance().startTimer(TIMER_WARNINGS, 30000, m_warnTimeoutListener);
    }

    private void releaseWarn() {
        clearWarn();
        PlaySoundPool.getInstance(this).release();
        UMTimer.getInstance().stopTimer(TIMER_WARNINGS);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Binding happens only on the control service's creation broadcast, with this package
            // name passed as sendBroadCastUrl.
            if (intent.getAction().equals("com.belnedex.fridge.controlservice.create")) {
                bindCommService(getPackageName());
            }
        }
    };

    public void disableCommService() {
    }

    //==========================warn section==========================
    private static final String TIMER_WARNINGS  = "popWarnings";
    private static final String DOORWARNING_ID  = "DOORWARNING";

    /**
     * Map of warning keys to messages, filled by subclasses through addWarn; a repeated key
     * replaces the earlier message, and the whole map is handed to WarnUtil on each push.
     */
    Map<String, String> m_warnList = new HashMap<String, String>();
    UMControlServiceImpl.UIRecvListener m_recvListener;
    UMTimer.UMTimerOutListener m_warnTimeoutListener = new UMTimer.UMTimerOutListener() {

        @Override
        public void UMTimeOut(String key) {
            showWarnMsg();
        }
    };

    private boolean m_warnSoundEnabled = true;

    protected void addWarn(String key, String value) {
        m_warnList.put(key, value);
    }

    protected boolean hasWarn(String key) {
        return m_warnList.containsKey(key);
    }

    protected void clearWarn() {
        m_warnList.clear();
    }

    /**
     * Enabling starts the TIMER_WARNINGS timer and disabling stops it; WarnUtil receives the same
     * flag either way.
     */
    public void setWarningEnabled(boolean enabled) {
        if (enabled) {
            UMTimer.getInstance().startTimer(TIMER_WARNINGS, 30000, m_warnTimeoutListener);
        } else {
            UMTimer.getInstance().stopTimer(TIMER_WARNINGS);
        }
        WarnUtil.getInstance().setEnabled(enabled);
    }

    public void changeWarnDialog(WarningDialog dialog) {
        WarnUtil.getInstance().changeDialog(dialog);
    }

    /**
     * This is reached from both the timer callback and onRecvNewUMDB; it is synchronized so that
     * those calls do not run it at the same time.
     */
    public synchronized void showWarnMsg() {
        WarnUtil.getInstance().addWarnList(m_warnList);
        Log.d(TAG, "showWarnMsg");
    }

    public void setWarnSoundEnabled(boolean enabled) {
        m_warnSoundEnabled = enabled;
    }

    WarnUtil.OnWarnDialogEventListener m_warnDialogListener = new WarnUtil.OnWarnDialogEventListener() {
        @Override
        public void onDialogShow() {
            // While the dialog is shown, the periodic push is paused and the screen is woken. If
            // sound is enabled, the door sound is played with -1 as its second argument.
            UMTimer.getInstance().stopTimer(TIMER_WARNINGS);
            SystemUtils.wakeScreen();
            if (m_warnSoundEnabled) {
                PlaySoundPool.getInstance(UMApplication.getInstance()).play(DOORWARNING_ID, -1);
            }
            Log.d(TAG, "onDialogShow");
        }

        @Override
        public void onDialogHide() {
            // Hiding the dialog re-arms the 30000 ms timer and stops the door sound, even if it
            // was never played.
            UMTimer.getInstance().startTimer(TIMER_WARNINGS, 30000, m_warnTimeoutListener);
            PlaySoundPool.getInstance(UMApplication.getInstance()).stop(DOORWARNING_ID);
            Log.d(TAG, "onDialogHide");
        }
    };
//=================================control service======================================


    //控制服务启停
    public UMControlServiceImpl getCtrlServiceImpl() {
        return ctrlServiceImpl;
    }

    public void startCommService() {
        // The intent is limited to this package so that only the app's own service matches;
        // starting the service also arms warning handling through initWarn.
        Intent i = new Intent("com.belnedex.common.services.IControlService");
        i.setAction("com.belnedex.common.services.IControlService");
        i.setPackage(getPackageName());
        startService(i);
        initWarn();
    }

    public void stopCommService() {
        UMTimer.getInstance().stopTimer(TIMER_WARNINGS);
        Intent i = new Intent("com.belnedex.common.services.IControlService");
        i.setPackage(getPackageName());
        stopService(i);
        releaseWarn();
    }

    public void bindCommService(String sendBroadCastUrl, UMControlServiceImpl.ControlServiceConnListener listener) {

        // Each bind replaces ctrlServiceImpl with a new instance. This overload sends connection
        // callbacks to the given listener, while data still comes to this application.
        ctrlServiceImpl = new UMControlServiceImpl(this);
        ctrlServiceImpl.setControlServiceConnListener(listener);
        ctrlServiceImpl.startCall(sendBroadCastUrl);
        ctrlServiceImpl.setRecvListener(this);
    }

    public void bindCommService(String sendBroadCastUrl) {

        ctrlServiceImpl = new UMControlServiceImpl(this);
        ctrlServiceImpl.setControlServiceConnListener(this);
        ctrlServiceImpl.startCall(sendBroadCastUrl);
        ctrlServiceImpl.setRecvListener(this);
    }

    public void unBindCommService() {
        // Stops the call and detaches both listeners before dropping the reference; after that,
        // every delegating method below falls back to its no-op or empty result.
        if (ctrlServiceImpl != null) {
            ctrlServiceImpl.stopCall();
            ctrlServiceImpl.setControlServiceConnListener(null);
            ctrlServiceImpl.setRecvListener(null);
            ctrlServiceImpl = null;
        }
    }

    @Override
    public void onConnect() {

    }

    @Override
    public void onDisconnect() {

    }


    public UMControlServiceImpl.UIRecvListener getRecvListener() {
        return m_recvListener;
    }

    public void setRecvListener(UMControlServiceImpl.UIRecvListener listener) {
        m_recvListener = listener;
    }

    @Override
    public void onRecvNewUMDB(UMDB umdb) {
        Log.d(TAG, "onRecvNewUMDB");
        // The UI listener sees the data before updateWarnList runs, and the warning check happens
        // whether or not a listener is set.
        if (getRecvListener() != null) {
            getRecvListener().onRecvNewUMDB(umdb);
        }
        if (updateWarnList(umdb)) {
            showWarnMsg();
        }
    }

    public void updateUIImpl(Object obj) {
        if (getCtrlServiceImpl() != null) {
            // obj must be a UMDB or null; any other type fails the cast with ClassCastException.
            getCtrlServiceImpl().updateUIImpl((UMDB) obj);
        }
    }


    public int[] getSendBytes() {
        if (getCtrlServiceImpl() != null) {
            return getCtrlServiceImpl().getSendBytes();
        }
        return new int[]{};
    }

    public int[] getRecvBytes() {
        if (getCtrlServiceImpl() != null) {
            return getCtrlServiceImpl().getRecvBytes();
        }
        return new int[]{};
    }


    public void update(String code, Object status) {
        if (getCtrlServiceImpl() != null) {
            getCtrlServiceImpl().update(code, status);
        }
    }


    public void update(UMDB umdb) {
        if (getCtrlServiceImpl() != null) {
            getCtrlServiceImpl().update(umdb);
        }
    }

    public String getValue(String code) {
        if (getCtrlServiceImpl() != null) {
            return getCtrlServiceImpl().getValue(code);
        }
        return "";
    }

    public final UMDB getStatusAll() {
        if (getCtrlServiceImpl() != null) {
            return getCtrlServiceImpl().getStatusAll();
        }
        return null;
    }

    public void startSerialPort() {
        if (getCtrlServiceImpl() != null) {
            getCtrlServiceImpl().startSerialPort();
        }
    }

    public void stopSerialPort() {
        if (getCtrlServiceImpl() != null) {
            getCtrlServiceImpl().stopSerialPort();
        }
    }

    public void pauseSerialPort() {
        if (getCtrlServiceImpl() != null) {
            getCtrlServiceImpl().pauseSerialPort();
        }
    }

    public void resumeSerialPort() {
        if (getCtrlServiceImpl() != null) {
            getCtrlServiceImpl().resumeSerialPort();
        }
    }
}
