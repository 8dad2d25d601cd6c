package com.belnedex.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.belnedex.kernel.UmKernel;

/**
 * Short toasts in the application context, callable from any thread: the toast is always shown
 * on the main thread, and a new one replaces the one still on screen.
 */
public class ToastMng {

	private static ToastMng m_Instance = null;

	private final Handler m_Handler = new Handler(Looper.getMainLooper());
	private Toast m_Toast;

	public static synchronized ToastMng getInstance() {
		if (m_Instance == null) {
			m_Instance = new ToastMng();
		}
		return m_Instance;
	}

	public static void toastShow(String text) {
		getInstance().showToast(text);
	}

	public static void toastShow(int resId) {
		Context context = UmKernel.getInstance().getContext();
		if (context != null) {
			getInstance().showToast(context.getString(resId));
		}
	}

	public void showToast(final String text) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			show(text);
		} else {
			m_Handler.post(new Runnable() {
				@Override
				public void run() {
					show(text);
				}
			});
		}
	}

	private void show(String text) {
		Context context = UmKernel.getInstance().getContext();
		if (context == null || text == null) {
			return;
		}
		if (m_Toast != null) {
			m_Toast.cancel();
		}
		m_Toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
		m_Toast.show();
	}
}
