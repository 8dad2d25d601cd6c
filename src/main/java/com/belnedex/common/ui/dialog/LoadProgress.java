/*
 * Holds at most one LoadingDialog per Context in a single shared map, so repeated requests from
 * the same screen reuse one dialog. getDialog first drops entries whose Activity is destroyed,
 * then creates, configures and stores a dialog on the first request for a context. dismissDialog
 * and the dialog's own dismiss listener both remove the entry. The image resource and tip text are
 * static settings, applied only to dialogs created after they change.
 */
package com.belnedex.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 加载框提示
 */
public class LoadProgress {
	// 单例
	private static LoadProgress instance;

	// 保存当前显示的Dialog
	private Map<Context, LoadingDialog> dialogs = new HashMap<Context, LoadingDialog>();
	private Class<? extends LoadingDialog> dialogClass;
	/**
	 * -1 means no custom image, so the layout's default progress view stays.
	 */
	private static int imageResId = -1;
	private static String tipText;

	/**
	 * Creates the shared instance on the first call.
	 */
	public static LoadProgress get() {
		if (instance == null)
			instance = new LoadProgress();
		return instance;
	}

	public void changeDialogLoadImage(int resId) {
		imageResId = resId;
	}
	
	public void changeDialogTipText(String tip) {
		tipText = tip;
	}

	
	/**
	 * If creating the dialog throws, the stack trace is printed and nothing is stored, so this
	 * returns null and callers must handle it.
	 */
	public LoadingDialog getDialog(Context context){
		removeDestroyed();
		if (!dialogs.containsKey(context)) {
			// 该Context还没有Dialog时新建一个
				try {
					LoadingDialog dialog = new LoadingDialog(context);
					dialog.setOnDismissListener(removeOnDismiss(context, dialog));
					dialog.setCancelable(true);// 可以取消，点击外部会消失
					dialog.setCanceledOnTouchOutside(true);
					dialog.init();
					if (imageResId != -1){
						dialog.setLoadingImage(imageResId);
						dialog.setRotateImage();
					}
					
					if (tipText != null){
						dialog.setLoadingTip(tipText);
					}
					dialogs.put(context, dialog);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
		return dialogs.get(context);
	}
	
	/**
	 * themeId is used only when a dialog is created; an existing dialog for the context is
	 * returned unchanged, whatever its theme.
	 */
	public LoadingDialog getDialog(Context context,int themeId) {
		removeDestroyed();
		if (!dialogs.containsKey(context)) {
			// 该Context还没有Dialog时新建一个
				try {
					LoadingDialog dialog = new LoadingDialog(context,themeId);
					dialog.setOnDismissListener(removeOnDismiss(context, dialog));
					dialog.setCancelable(true);// 可以取消，点击外部会消失
					dialog.setCanceledOnTouchOutside(true);
					dialog.init();
					if (imageResId != -1){
						dialog.setLoadingImage(imageResId);
						dialog.setRotateImage();
					} 
					if (tipText != null){
						dialog.setLoadingTip(tipText);
					}
					dialogs.put(context, dialog);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
		return dialogs.get(context);
	}
	
	/**
	 * Removes the entry explicitly as well, so removal does not depend on the dismiss listener; a
	 * context with no dialog is ignored.
	 */
	public void dismissDialog(Context context){
		LoadingDialog dialog = dialogs.get(context);
		if (dialog != null) {
			dialog.dismiss();
			dialogs.remove(context);
		}
	}

	private DialogInterface.OnDismissListener removeOnDismiss(final Context context, final LoadingDialog dialog) {
		return new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				// Identity check, so dismissing an older dialog cannot remove a newer one stored
				// later for the same context.
				if (dialogs.get(context) == dialog) {
					dialogs.remove(context);
				}
			}
		};
	}

	/**
	 * Only Activity contexts are pruned; other contexts stay until dismissed. Iterator.remove
	 * avoids a ConcurrentModificationException while walking the keys.
	 */
	private void removeDestroyed() {
		Iterator<Context> it = dialogs.keySet().iterator();
		while (it.hasNext()) {
			Context c = it.next();
			if (c instanceof Activity && ((Activity) c).isDestroyed()) {
				it.remove();
			}
		}
	}



}
