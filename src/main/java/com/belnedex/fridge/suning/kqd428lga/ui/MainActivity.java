/*
 * Shows the main_activity layout and opens the intent from ActivityActionConfig.getSettingIntent
 * when click runs.
 */
package com.belnedex.fridge.suning.kqd428lga.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.fridge.suning.kqd428lga.R;

public class MainActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
	}
	
	/**
	 * Has the public one-View-argument signature required of an android:onClick handler.
	 */
	public void click(View v){
		startActivity(ActivityActionConfig.getSettingIntent());
	}
}
