package com.belnedex.voice.center.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.belnedex.voice.center.IVoiceUIListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client of the speech service, the voice assistant that runs as an app of its own. Listeners and
 * the enable state given before the service is connected are kept and handed over on connection;
 * every other call is dropped while no service is connected.
 */
public class SpeechServiceIml {
    private static final String TAG = "SpeechServiceIml";

    public static final String SERVICE_ACTION = "com.belnedex.voice.center.service.SpeechService";

    private static SpeechServiceIml instance;

    private ISpeechService mSpeechService;
    private boolean isBound = false;
    private Boolean mEnable;
    private final Map<String, IVoiceUIListener> mListeners = new LinkedHashMap<String, IVoiceUIListener>();

    public static synchronized SpeechServiceIml getInstance() {
        if (instance == null) {
            instance = new SpeechServiceIml();
        }
        return instance;
    }

    /**
     * @return true when the speech service is installed and bound (or was bound already), false
     * when no app offers it
     */
    public synchronized boolean bindService(Context context) {
        if (isBound) {
            return true;
        }
        Intent intent = new Intent(SERVICE_ACTION);
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null) {
            Log.d(TAG, "no speech service installed");
            return false;
        }
        intent.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
        isBound = context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        return isBound;
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (SpeechServiceIml.this) {
                mSpeechService = ISpeechService.Stub.asInterface(service);
                if (mSpeechService == null) {
                    return;
                }
                try {
                    for (Map.Entry<String, IVoiceUIListener> it : mListeners.entrySet()) {
                        mSpeechService.addVoiceUIListener(it.getKey(), it.getValue());
                    }
                    if (mEnable != null) {
                        mSpeechService.enable(mEnable);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (SpeechServiceIml.this) {
                mSpeechService = null;
            }
        }
    };

    public synchronized void addVoiceUIListener(String name, IVoiceUIListener listener) {
        mListeners.put(name, listener);
        if (mSpeechService != null) {
            try {
                mSpeechService.addVoiceUIListener(name, listener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void removeVoiceUIListener(String name) {
        mListeners.remove(name);
        if (mSpeechService != null) {
            try {
                mSpeechService.removeVoiceUIListener(name);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void enable(boolean enable) {
        mEnable = enable;
        if (mSpeechService != null) {
            try {
                mSpeechService.enable(enable);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void startVoiceInput() {
        if (mSpeechService != null) {
            try {
                mSpeechService.startVoiceInput();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void stopVoiceInput() {
        if (mSpeechService != null) {
            try {
                mSpeechService.stopVoiceInput();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void startSpeak(String message) {
        if (mSpeechService != null) {
            try {
                mSpeechService.startSpeak(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
