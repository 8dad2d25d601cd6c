/*
 * Finds and caches the package name of the app that handles the home-screen intent; a value set
 * beforehand takes precedence over the lookup.
 */
package com.belnedex.library.upgrade.config;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.belnedex.kernel.UmKernel;

public class AppUpgradeConfig {


    public static String PackageLauncher;

    public static String getLauncherPackageName() {

        // If no home activity resolves, the cache becomes "" and later calls return it without
        // retrying.
        if(PackageLauncher == null) {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            ResolveInfo res = UmKernel.getInstance().getContext().getPackageManager().resolveActivity(intent, 0);
            if(res == null || res.activityInfo == null) {
                PackageLauncher = "";
            } else {
                PackageLauncher = res.activityInfo.packageName;
            }
        }

        return PackageLauncher;
    }

    /**
     * Overrides the cache; passing null makes the next getLauncherPackageName call resolve again.
     */
    public static void setLaucherPackageName(String pk) {
        PackageLauncher = pk;
    }

}
