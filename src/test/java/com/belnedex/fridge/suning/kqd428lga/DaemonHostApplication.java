package com.belnedex.fridge.suning.kqd428lga;

import android.content.ComponentName;
import android.content.Intent;

import com.belnedex.common.services.UMDaemonService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as Android hosts it: the app binds UMDaemonService in its onCreate, and Android hands
 * the connection the binder of the service it creates. Robolectric resolves a bind when it is
 * made and creates no service, so before the app's onCreate this tells it the binder of a daemon
 * instance; a test creates that instance (ServiceController.of(getDaemon(), intent).create()).
 */
public class DaemonHostApplication extends SuningApplication {

	private UMDaemonService m_daemon;

	@Override
	public void onCreate() {
		m_daemon = new UMDaemonService();
		Intent bind = new Intent(this, UMDaemonService.class);
		shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName(this, UMDaemonService.class), m_daemon.onBind(bind));
		super.onCreate();
	}

	public UMDaemonService getDaemon() {
		return m_daemon;
	}
}
