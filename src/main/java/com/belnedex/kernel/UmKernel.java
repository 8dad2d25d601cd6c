/*
 * Holds process-wide library state in a lazily created singleton: the application context, a
 * launcher flag, the device brand, type and model, the screen size read at init, and a shared
 * thread pool. One of the init overloads must run before other code reads the context, because
 * UMNetRequest builds its queue from getContext(). Device strings come from an attached
 * UmDeviceConfig when one is set, and otherwise from the fields filled by init or the setters.
 */
package com.belnedex.kernel;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class UmKernel {

    private UmDeviceConfig mUmDeviceConfig;

	private Context mContext;

	/**是否是Launcher*/
    private boolean isLauncher;
	private String mDeviceType;
	private String mModel;
	private String mBrand;

	private int m_scrWidth, m_scrHeight;

    /**
     * 缓存线程池
     */
    private ThreadPoolExecutor mCacheThreadExecutor;

	private static UmKernel instance;

	public static UmKernel getInstance() {
		if (instance == null) {
			synchronized (UmKernel.class) {
				if (instance == null)
					instance = new UmKernel();
			}
		}
		return instance;
	}

    /**
     * The pool is created on first use with 4 core threads, up to 16 threads, a 30-second idle
     * timeout and a 256-slot queue. Threads beyond the first 4 start only after the queue is full.
     * When 16 threads are busy and the queue is full, the rejection is caught and printed, so the
     * task is dropped.
     */
    public void runCachedThread(Runnable runnable) {
        if (mCacheThreadExecutor == null) {
            mCacheThreadExecutor = new ThreadPoolExecutor(4, 16, 30, TimeUnit.SECONDS,
                    new ArrayBlockingQueue<Runnable>(256));
        }
        try {
            mCacheThreadExecutor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeCachedThread(Runnable runnable) {
        try {
            mCacheThreadExecutor.remove(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public int getM_scrWidth() {
		return m_scrWidth;
	}

	public int getM_scrHeight() {
		return m_scrHeight;
	}

    /**
     * Stores the context exactly as given and does not set the screen size or the device strings,
     * so the size stays at zero.
     */
    public void init(Context context) {
        this.mContext = context;
    }

    public void init(Context context, UmDeviceConfig umDeviceConfig) {
        init(context, true, umDeviceConfig);
    }

    /**
     * Sets brand, type and model to null and then attaches the config, which the getters check
     * first.
     */
    public void init(Context context, boolean isLauncher, UmDeviceConfig umDeviceConfig) {
        init(context, isLauncher, null, null, null);
        this.mUmDeviceConfig = umDeviceConfig;
    }

    public void init(Context context, String brand, String deviceType, String model) {
        init(context, true, brand, deviceType, model);
    }

    public void init(Context context, boolean isLauncher, String brand, String deviceType, String model) {
        this.mContext = context.getApplicationContext();
        this.isLauncher = isLauncher;
        this.mBrand = brand;
        this.mDeviceType = deviceType;
        this.mModel = model;
        // The screen size is read only once, here, from the default display.
        WindowManager mWm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        m_scrWidth = mWm.getDefaultDisplay().getWidth();
        m_scrHeight = mWm.getDefaultDisplay().getHeight();
        Log.d("UmKernel", "screen size: "+m_scrWidth + " x " + m_scrHeight);
    }

    public void release() {

    }

    public Context getContext() {
        return this.mContext;
    }

    public boolean isLauncher() {
        return isLauncher;
    }

    public void setLauncher(boolean isLauncher) {
        this.isLauncher = isLauncher;
    }

	/**
	 * Once a config is attached, its value wins and setBrand has no visible effect; getModel and
	 * getDeviceType work the same way.
	 */
	public String getBrand() {
        if (mUmDeviceConfig != null) {
            return mUmDeviceConfig.getBrand();
        }
		return mBrand;
	}

	public void setBrand(String brand) {
		this.mBrand = brand;
	}

	public String getModel() {
        if (mUmDeviceConfig != null) {
            return mUmDeviceConfig.getModel();
        }
		return mModel;
	}

	public void setModel(String model) {
		this.mModel = model;
	}

	public String getDeviceType() {
        if (mUmDeviceConfig != null) {
            return mUmDeviceConfig.getDeviceType();
        }
		return mDeviceType;
	}

	public void setDeviceType(String deviceType) {
		this.mDeviceType = deviceType;
	}
}
