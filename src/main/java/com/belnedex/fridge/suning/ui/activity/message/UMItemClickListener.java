package com.belnedex.fridge.suning.ui.activity.message;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when a view is clicked.
 * 
 */
public interface UMItemClickListener {
	/**
	 * Called when a view has been clicked.
	 * 
	 * @param view
	 *            The view that was clicked.
	 */
	void onItemClick(Object object, View view);
}
