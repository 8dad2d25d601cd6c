/*
 * Base for launcher screens that route service events and data calls through the application
 * object fetched in onCreate. While the activity is resumed it registers itself as the
 * application's receive listener. New UMDB data then arrives in onRecvNewUMDB and is handed to the
 * subclass's onNewUMDbData. The connect and disconnect callbacks likewise map to
 * onServiceConnected and onServiceDisconnected. Data accessors delegate to the application and
 * fall back to empty results when it is null.
 */
package com.belnedex.common.ui;

import android.os.Bundle;

import com.belnedex.common.entities.UMDB;

public abstract class UMLauncherBaseActivity extends UMBaseActivity implements UMControlServiceImpl.ControlServiceConnListener, UMControlServiceImpl.UIRecvListener {

    abstract protected void onNewUpdateRequest(int requestCode);

    abstract protected void onServiceConnected();

    abstract protected void onServiceDisconnected();

    abstract protected void onNewUMDbData(UMDB umdb);

    abstract protected void onStartLoadData();

    private UMLauncherApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = UMLauncherApplication.getInstance();
    }

    @Override
    public void onRecvNewUMDB(UMDB umdb) {
        onNewUMDbData(umdb);
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared only if this activity still owns it, so a screen that registered
        // in its own onResume afterwards is not detached when this one is destroyed.
        if (application != null && application.getRecvListener() == this) {
            application.setRecvListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (application != null) {
            application.setRecvListener(this);
        }
    }

    @Override
    public void onConnect() {
        onServiceConnected();
    }

    @Override
    public void onDisconnect() {
        onServiceDisconnected();
    }

    /**
     * 获取发送的字节总数
     */
    public int[] getSendBytes() {
        if (application != null) {
            return application.getSendBytes();
        }
        // With no application this returns a zero-length array rather than null, so callers can
        // iterate it without a check.
        return new int[]{};
    }

    /**
     * 获取接收的字节总数
     */
    public int[] getRecvBytes() {
        if (application != null) {
            return application.getRecvBytes();
        }
        return new int[]{};
    }

    /**
     * 更新端口状态
     */
    public void update(String code, Object status) {
        if (application != null) {
            application.update(code, status);
        }
    }

    /**
     * 更新所有端口
     */
    public void update(UMDB umdb) {
        if (application != null) {
            application.update(umdb);
        }
    }

    public String getValue(String code) {
        if (application != null) {
            return application.getValue(code);
        }
        return "";
    }


    public final UMDB getStatusAll() {
        if (application != null) {
            return application.getStatusAll();
        }
        // This returns null with no application, unlike the empty defaults of the other accessors.
        return null;
    }
}
