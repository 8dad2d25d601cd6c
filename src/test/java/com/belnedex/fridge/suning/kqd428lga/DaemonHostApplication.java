package com.belnedex.fridge.suning.kqd428lga;

import android.content.ComponentName;
import android.content.Intent;

import com.belnedex.common.services.UMDaemonService;
import com.belnedex.stub.push.PushServerStandIn;
import com.mivaro.cloud.push.pushservice.PushConfig;

import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as Android hosts it on this machine, for tests that start the app class.
 * <ul>
 * <li>The app binds UMDaemonService in its onCreate, and Android hands the connection the binder
 * of the service it creates. Robolectric resolves a bind when it is made and creates no service,
 * so before the app's onCreate this tells it the binder of a daemon instance; a test creates that
 * instance (ServiceController.of(getDaemon(), intent).create()).</li>
 * <li>The app's start registers with the push server: unless the setting names one, it is a push
 * server stand-in on this machine.</li>
 * </ul>
 */
public class DaemonHostApplication extends SuningApplication {

	private static PushServerStandIn s_pushServer;
	private UMDaemonService m_daemon;

	@Override
	public void onCreate() {
		if (System.getProperty(PushConfig.SETTING_PUSH_SERVER) == null) {
			try {
				if (s_pushServer == null) {
					s_pushServer = new PushServerStandIn(0, 0).start();
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			System.setProperty(PushConfig.SETTING_PUSH_SERVER, s_pushServer.getUrl());
		}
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
