package com.belnedex.common.ui;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.belnedex.common.entities.UMDB;
import com.belnedex.common.receiver.UMRemoteReceiver;
import com.belnedex.common.services.IControlService;

/**
 * The screens' side of the control service: binds to it (action
 * com.belnedex.common.services.IControlService in the given package), forwards reads and writes,
 * and hands each UMDB the service broadcasts to the UI listener. Calls made while unbound do
 * nothing and read "".
 */
public class UMControlServiceImpl {
    private static final String TAG = UMControlServiceImpl.class.getSimpleName();
    public static final String ACTION_CONTROL_SERVICE = "com.belnedex.common.services.IControlService";

    public interface ControlServiceConnListener {
        void onConnect();

        void onDisconnect();
    }

    public interface UIRecvListener {
        void onRecvNewUMDB(UMDB umdb);
    }

    private final Context m_context;
    private volatile IControlService m_service;
    private ControlServiceConnListener m_connListener;
    private UIRecvListener m_recvListener;
    private boolean m_bound = false;
    private boolean m_receiving = false;

    public UMControlServiceImpl(Context context) {
        m_context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setControlServiceConnListener(ControlServiceConnListener listener) {
        m_connListener = listener;
    }

    public void setRecvListener(UIRecvListener listener) {
        m_recvListener = listener;
    }

    private final ServiceConnection m_connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            m_service = IControlService.Stub.asInterface(service);
            Log.d(TAG, "onServiceConnected " + name);
            if (m_connListener != null) {
                m_connListener.onConnect();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            m_service = null;
            Log.d(TAG, "onServiceDisconnected " + name);
            if (m_connListener != null) {
                m_connListener.onDisconnect();
            }
        }
    };

    private final BroadcastReceiver m_umdbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UMDB umdb = intent.getParcelableExtra(UMRemoteReceiver.RECEIVED_UMDB_PARA);
            if (umdb != null) {
                updateUIImpl(umdb);
            }
        }
    };

    /**
     * Binds to the control service of package servicePackage and starts taking its UMDB
     * broadcasts.
     */
    public void startCall(String servicePackage) {
        Intent intent = new Intent(ACTION_CONTROL_SERVICE);
        intent.setPackage(servicePackage);
        m_bound = m_context.bindService(intent, m_connection, Context.BIND_AUTO_CREATE);
        if (!m_receiving) {
            IntentFilter filter = new IntentFilter(UMRemoteReceiver.RECEIVED_UMDB_MSG);
            m_context.registerReceiver(m_umdbReceiver, filter);
            m_receiving = true;
        }
        Log.d(TAG, "startCall " + servicePackage + " bound " + m_bound);
    }

    public void stopCall() {
        if (m_receiving) {
            m_context.unregisterReceiver(m_umdbReceiver);
            m_receiving = false;
        }
        if (m_bound) {
            m_context.unbindService(m_connection);
            m_bound = false;
        }
        m_service = null;
    }

    /**
     * Hands umdb to the UI listener as if the service had sent it.
     */
    public void updateUIImpl(UMDB umdb) {
        if (m_recvListener != null) {
            m_recvListener.onRecvNewUMDB(umdb);
        }
    }

    public void update(String code, Object status) {
        IControlService service = m_service;
        if (service == null || code == null) {
            return;
        }
        try {
            service.update(code, String.valueOf(status));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void update(UMDB umdb) {
        IControlService service = m_service;
        if (service == null || umdb == null) {
            return;
        }
        try {
            service.updateDB(umdb);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public String getValue(String code) {
        IControlService service = m_service;
        if (service == null) {
            return "";
        }
        try {
            String value = service.getValue(code);
            return value == null ? "" : value;
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A copy of the whole status, or null while unbound.
     */
    public UMDB getStatusAll() {
        IControlService service = m_service;
        if (service == null) {
            return null;
        }
        UMDB umdb = new UMDB();
        try {
            service.getAll(umdb);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return umdb;
    }

    public int[] getSendBytes() {
        IControlService service = m_service;
        try {
            if (service != null) {
                return service.getSendBytes();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return new int[]{};
    }

    public int[] getRecvBytes() {
        IControlService service = m_service;
        try {
            if (service != null) {
                return service.getRecvBytes();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return new int[]{};
    }

    public void startSerialPort() {
        IControlService service = m_service;
        try {
            if (service != null) {
                service.start();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void stopSerialPort() {
        IControlService service = m_service;
        try {
            if (service != null) {
                service.stop();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void pauseSerialPort() {
        IControlService service = m_service;
        try {
            if (service != null) {
                service.pause();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void resumeSerialPort() {
        IControlService service = m_service;
        try {
            if (service != null) {
                service.resume();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
