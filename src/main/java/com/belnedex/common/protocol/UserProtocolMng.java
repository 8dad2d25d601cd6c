/*
 * Keeps one shared UserProtocolDialog and shows or hides it. Both show overloads create the dialog
 * on first use or reuse the existing one. They refresh its text and agree area through initData,
 * then call show only when it is not already showing.
 */
package com.belnedex.common.protocol;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.belnedex.common.ui.apps.UMApplication;

public class UserProtocolMng {
	/**
	 * Created by the first getInstance call and reused from then on.
	 */
	private static UserProtocolMng i_Instance;
	
	private UserProtocolDialog m_UserProtocolDialog;
	
	public static UserProtocolMng getInstance() {

		if (i_Instance == null) {
			i_Instance = new UserProtocolMng();
		}

		return i_Instance;
	}
	
	private UserProtocolDialog getUserProtocolDialog(String protocol) {
		// Built on the application context, as a system alert window (no activity token);
		// whichever overload runs first fixes the dialog's context for all later calls.
		if (m_UserProtocolDialog == null) {
			m_UserProtocolDialog = new UserProtocolDialog(UMApplication.getInstance());
			m_UserProtocolDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		m_UserProtocolDialog.initData(protocol);

		return m_UserProtocolDialog;
	}
	
	/**
	 * The context is used only when no dialog exists yet; later calls with a different context
	 * reuse the first dialog.
	 */
	private UserProtocolDialog getUserProtocolDialog(Context context, String protocol) {
		if (m_UserProtocolDialog == null) {
			m_UserProtocolDialog = new UserProtocolDialog(context);
		}
		m_UserProtocolDialog.initData(protocol);

		return m_UserProtocolDialog;
	}
	
	/**
	 * Returns null until one of the show overloads has run.
	 */
	private UserProtocolDialog getUserProtocolDialog(){
		return m_UserProtocolDialog;
	}
	
	public void showDialog(String protocol){
		Dialog dialog = getUserProtocolDialog(protocol);
		// initData has already refreshed a visible dialog, so only a hidden one needs show.
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}
	
	public void showDialog(Context context, String protocol){
		Dialog dialog = getUserProtocolDialog(context, protocol);
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}
	
	public void hideDialog(){
		Dialog dialog = getUserProtocolDialog();
		// The null check makes hideDialog a no-op when called before any showDialog.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
