/*
 * Shows a Wi-Fi signal icon, chosen from a level, as the background of a text view.
 */
package com.belnedex.fridge.suning.view.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belnedex.fridge.suning.R;

public class WifiLevel extends TextView {
	
	public WifiLevel(Context context) {
		this(context, null);
	}
	
	public WifiLevel(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Starts at the weakest icon so the view shows an icon before any level is set.
		setLevel(0);
	}

	/**
	 * Levels 0 and 1 share the first icon, and levels 4 and 5 share the last; any other value,
	 * such as -1 or 6, leaves the current icon.
	 */
	public void setLevel(int level) {
		switch(level) {
		case 0:
		case 1:
			setBackgroundResource(R.drawable.icon_wifi_01);
			break;
		case 2:
			setBackgroundResource(R.drawable.icon_wifi_02);
			break;
		case 3:
			setBackgroundResource(R.drawable.icon_wifi_03);
			break;
		case 4:
		case 5:
			setBackgroundResource(R.drawable.icon_wifi_04);
			break;
		}
	}
	
}
