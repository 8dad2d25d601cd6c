/*
 * Abstract application base for the fridge launcher, whose subclasses supply getSuningENV and
 * decide m_multiApk. onCreate returns early in the remote service process; otherwise it applies
 * the fridge model config and then takes one of two paths. In multi-APK mode it may clean storage,
 * binds the media player in a separate media package and asks the upgrade manager for any missing
 * module packages; in single mode it binds the media player in its own package. After that it sets
 * up audio, list scrolling, upgrades, image presets, banner cache, global values, push and the
 * main bar service. onTerminate undoes the service and media work using the same mode flag, and
 * the class also keeps the current activity and a main bar flag.
 */
package com.belnedex.fridge.suning;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.ui.UMLauncherApplication;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.utils.UMTopBackUtils;
import com.belnedex.common.utils.AssetsUtil;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.view.HorizontalGridView.TwoWayAbsListView;
import com.belnedex.fridge.suning.config.FridgeSettingLayoutConfig;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.constant.SuningConstant;
import com.belnedex.image.UMImage;
import com.belnedex.image.glide.GlideOptionFactory;
import com.belnedex.image.glide.ImageLoaderGlide;
import com.belnedex.image.option.DisplayOption;
import com.belnedex.image.option.InitOption;
import com.belnedex.library.upgrade.AppUpgradeMng;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.banner.UmBannerCache;
import com.belnedex.model.global.UmGlobalValueModel;
import com.mivaro.cloud.push.pushservice.PushManager;

public abstract  class SuningBaseApplication extends UMLauncherApplication {



	/**
	 * Read by onCreate and onTerminate, so a subclass must set it before onCreate reaches the
	 * branch; it stays false unless a subclass changes it.
	 */
	protected boolean m_multiApk = false;

	public boolean isM_multiApk() {
		return m_multiApk;
	}

	/**
	 * Casts the shared application instance; throws ClassCastException if that instance is not a
	 * SuningBaseApplication.
	 */
	public static SuningBaseApplication getMinstance() {
		return (SuningBaseApplication) getInstance();
	}

	public abstract  String getSuningENV();
	
	@Override
	public void onCreate() {
		super.onCreate();
		// The remote service process skips all setup below, including the service starts, so only
		// the main process does this work.
		if (isRemoteService()) {
			return;
		}
		SuningFridgeConfig.setFridgeConfig(getModel());
		if(m_multiApk){

			// Runs a full "all" clean when either free external or free data storage, as
			// SystemUtils reports it, is below 150.
			if(SystemUtils.getFreeExternalStorageSize()<150 || SystemUtils.getFreeDataStorageSize()<150){
				SystemUtils.DiskClean("all");
			}
			// In multi-APK mode the player service lives in the separate media package, which is
			// why that package is checked and fetched just below.
			getMediaPlayerIml().bindService(UMApplication.getInstance(),"com.belnedex.fridge.suning.media");
			if (!SystemUtils.isAppInstalled(this, "com.belnedex.ijkplayer")) {
				// 尝试安装ijk
				AppUpgradeMng.getInstance().checkoutModuleUpgrade(
						"com.belnedex.ijkplayer");
			}
			// Each missing module package triggers its own upgrade check; installed ones are left
			// alone.
			if (!SystemUtils.isAppInstalled(this,
					"com.belnedex.fridge.suning.media")) {
				AppUpgradeMng.getInstance().checkoutModuleUpgrade(
						"com.belnedex.fridge.suning.media");
			}
			if (!SystemUtils.isAppInstalled(this,
					"com.belnedex.fridge.suning.food")) {
				AppUpgradeMng.getInstance().checkoutModuleUpgrade(
						"com.belnedex.fridge.suning.food");
			}
			if(!SystemUtils.isAppInstalled(this,
					"com.belnedex.fridge.suning.shop")){
				AppUpgradeMng.getInstance().checkoutModuleUpgrade(
						"com.belnedex.fridge.suning.shop");
			}
			if(!SystemUtils.isAppInstalled(this,
					"com.belnedex.fridge.suning.recipe")){
				AppUpgradeMng.getInstance().checkoutModuleUpgrade(
						"com.belnedex.fridge.suning.recipe");
			}

		}else{
			// In single-APK mode the player service is bound within this application's own
			// package.
			getMediaPlayerIml().bindService(this,
					getPackageName());

		}


		// 设置扬声器增益
		SystemUtils.setSpeakerGain(104);

		
		TwoWayAbsListView
				.setM_velocityAdjustEnable(true);


     	// The same package array is returned by getLocalAppPackage, so the upgrade manager and
     	// callers of that method see one list.
     	AppUpgradeMng.getInstance().init(SuningConstant.LocalAppPackage);
		FridgeSettingLayoutConfig.getM_instance().initFridgeResMap();

		GlideOptionFactory glideOptionFactory = new GlideOptionFactory(getApplicationContext());
		// "default" and "default_p" differ only by radiusPosition; callers pick a preset by these
		// string keys.
		glideOptionFactory.add("default", new DisplayOption().radius(5).loadingImageRes(R.drawable.preload)
				.radiusPosition(4369));
		glideOptionFactory.add("default_p", new DisplayOption().radius(5).loadingImageRes(R.drawable.preload));
		glideOptionFactory.add("gif", new DisplayOption().radius(5).loadingImageRes(R.drawable.preload).asGif());
		glideOptionFactory.add("defaultgif", new DisplayOption().loadingImageRes(R.drawable.preload).asGif().radius(32));
		glideOptionFactory.add("radius64", new DisplayOption().radius(64).loadingImageRes(R.drawable.preload));
		glideOptionFactory.add("radius32", new DisplayOption().radius(32).loadingImageRes(R.drawable.preload));

		// Must run after every preset is added, because the factory is passed to UMImage here.
		UMImage.init(getApplicationContext(), ImageLoaderGlide.class, new InitOption().optionFactory(glideOptionFactory));

		//添加本地广告缓存

		UmBannerCache.getInstance().addCache(JSON.parseArray(AssetsUtil.getFileContent("ad.json"), ResponseBannerInfo.class));
		// 服务器可调的广告参数（轮播时间、请求次数等），取不到时用默认值
		new UmGlobalValueModel().fetchGlobalValues();

		// 启动推送服务：应用的key在manifest的meta-data PUSH_APP_KEY中，设备ID用本机MAC
		String pushAppKey = SystemUtils.getAppMeta(this, "PUSH_APP_KEY");
		// When the manifest has no PUSH_APP_KEY entry, push is never started and no error is
		// raised.
		if (pushAppKey != null) {
			PushManager.setAppKey(pushAppKey).setDeviceId(getDeviceCode()).start(this);
		}

		// 启动MainBar服务(onTerminate中停止)
		Intent mainBarIntent = new Intent("suning.main.bar.service");
		// setPackage makes the intent explicit, which Android requires for starting services from
		// API level 21 on.
		mainBarIntent.addCategory(Intent.CATEGORY_DEFAULT);
		mainBarIntent.setPackage(getPackageName());
		startService(mainBarIntent);
	}

	/**
	 * Same cast as getMinstance, with the same ClassCastException if the instance is of another
	 * type.
	 */
	public static SuningBaseApplication getSuningBaseInstance() {
		return (SuningBaseApplication) getInstance();
	}


	
	@Override
	public void onTerminate() {

		// Built with the same action, category and package as in onCreate so it targets the main
		// bar service started there.
		Intent intent = new Intent("suning.main.bar.service");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setPackage(getPackageName());
		this.stopService(intent);

		// 媒体播放退出
		if(m_multiApk){
			// Stops the player in the same package the mode bound it in during onCreate.
			mMediaPlayerIml.stopService(this,"com.belnedex.fridge.suning.media");
		}else{
			mMediaPlayerIml.stopService(this);
		}

		// Unbinding comes after the stop calls and before super.onTerminate, so the player is shut
		// down while the application is still intact.
		getMediaPlayerIml().unbindService(getApplicationContext());

		super.onTerminate();

	}




	/**
	 * Runs once the daemon service connects and registers the shop, media and recipe packages for
	 * process monitoring.
	 */
	@Override
	public void onDameonServiceConnected() {
		// 增加监视守护进程
		getDameonService().addObserveProcess("com.belnedex.fridge.suning.shop");
		getDameonService().addObserveProcess("com.belnedex.fridge.suning.media");
		getDameonService().addObserveProcess("com.belnedex.fridge.suning.recipe");
	}

	public Activity getActivity() {
		return g_Activity;
	}

	public void setActivity(Activity activity) {
		this.g_Activity = activity;
	}
	/**
	 * Stays null until setActivity is called; nothing here clears it.
	 */
	private Activity g_Activity = null;


	public Boolean getIsNeedMainBar() {
		return isNeedMainBar;
	}

	/**
	 * A boxed Boolean that starts true; the setter accepts null, in which case unboxing the
	 * getter's result throws NullPointerException.
	 */
	private Boolean isNeedMainBar = true;
	public void setIsNeedMainBar(Boolean isNeedSuningBar) {
		this.isNeedMainBar = isNeedSuningBar;
	}



	/**
	 * After the base handling, checks which app is now in front; a non-fridge app gets the system
	 * back key and the top back button, while a fridge app leaves both unchanged.
	 */
	@Override
	public void onActivityPaused(Activity activity) {
		super.onActivityPaused(activity);

		//只在前台为非本地app时才显示返回键
		String foreroundApp= SystemUtils.getForeroundApp(this);
		if(!SuningConstant.isFridgeApp(foreroundApp)){
			Log.d("FoodApplication","foreroundApp: "+foreroundApp);
			SystemUtils.setBackKeyVisibility(this,true);
			UMTopBackUtils.showTopBackButton();
		}
	}

	@Override
	public String[] getLocalAppPackage() {
		return SuningConstant.LocalAppPackage;
	}
}
