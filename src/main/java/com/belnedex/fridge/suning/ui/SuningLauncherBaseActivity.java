/*
 * On each resume, records this screen and its main-bar need on the application when it is a
 * SuningBaseApplication, then shows or hides the main bar to match IsNeedMainBar.
 */
package com.belnedex.fridge.suning.ui;

import android.app.Application;

import com.belnedex.common.ui.UMLauncherBaseActivity;
import com.belnedex.fridge.suning.SuningBaseApplication;
import com.belnedex.fridge.suning.mainbar.MainBarBroadCast;

public abstract class SuningLauncherBaseActivity extends UMLauncherBaseActivity {

	@Override
	protected void onResume() {
		Application app = getApplication();
		// Other application types skip registration but still get the main bar shown or hidden
		// below.
		if(app instanceof SuningBaseApplication) {
			((SuningBaseApplication)app).setActivity(this);
			((SuningBaseApplication)app).setIsNeedMainBar(IsNeedMainBar());
		}
		if(IsNeedMainBar()){
			MainBarBroadCast.showMainBar(this);
		}else{
			MainBarBroadCast.hideMainBar(this);
		}
		
		super.onResume();
	}

	/**
	 * 功能：Activity 生命周期中onResume时调用
	 * 
	 * @return By Boolean
	 */
	protected abstract Boolean IsNeedMainBar();

}
