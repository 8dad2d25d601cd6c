/*
 * Holds the package names of companion apps as constants; LocalAppPackage collects all of them
 * except the launcher's own.
 */
package com.belnedex.fridge.suning.config;

import com.belnedex.common.ui.apps.UMApplication;

public class AppPackageNameConfig {
	/**
	 * This value is resolved when the class first loads, so UMApplication.getInstance() must
	 * already return the running application by then.
	 */
	public static final String PackageLauncher = UMApplication.getInstance().getPackageName();
	public static final String PackageRecipe = "com.belnedex.fridge.suning.recipe";
	public static final String PackageFood = "com.belnedex.fridge.suning.food";
	public static final String PackageMedia = "com.belnedex.fridge.suning.media";
	public static final String PackageShop = "com.belnedex.fridge.suning.shop";
	public static final String PackageQQ = "com.tencent.deviceqq";
	public static final String PackagePlayer = "com.belnedex.ijkplayer";

	public static String[] LocalAppPackage = {
		PackageRecipe, PackageFood, PackageMedia, PackageShop, PackageQQ, PackagePlayer
	};
}
