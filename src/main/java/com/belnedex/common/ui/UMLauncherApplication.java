package com.belnedex.common.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.belnedex.common.services.UMDaemonService;
import com.belnedex.common.ui.apps.UMApplication;

/**
 * Launcher application: the fridge application (control service, warnings) plus the binding to
 * the local daemon service, which watches the processes the launcher hands it.
 */
public abstract class UMLauncherApplication extends UmFridgeApplication {

    private UMDaemonService.MyBinder mDameonService;

    /**
     * Returns null when the running application is not a UMLauncherApplication.
     */
    public static UMLauncherApplication getInstance() {
        if (UMApplication.getInstance() instanceof UMLauncherApplication) {
            return (UMLauncherApplication) UMApplication.getInstance();
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (isRemoteService()) {
            return;
        }
        bindService(new Intent(this, UMDaemonService.class), mDameonConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onTerminate() {
        unbindService(mDameonConnection);
        super.onTerminate();
    }

    private ServiceConnection mDameonConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "daemon service connected");
            mDameonService = (UMDaemonService.MyBinder) service;
            onDameonServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mDameonService = null;
        }
    };

    /**
     * Null until the daemon service is connected.
     */
    public UMDaemonService.MyBinder getDameonService() {
        return mDameonService;
    }

    /**
     * Called once the daemon service is bound: subclasses hand it the processes to watch.
     */
    public void onDameonServiceConnected() {

    }
}
