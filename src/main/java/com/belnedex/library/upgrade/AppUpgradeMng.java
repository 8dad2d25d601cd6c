/*
 * Checks a server for newer versions of the launcher and of a list of extra modules, then
 * downloads, installs and confirms those updates. A version check goes through UMAppUpdateModel,
 * whose result arrives in onFinished. onFinished then reports the new version through per-module
 * callbacks and a broadcast, and starts a download that is either a full APK or a patch applied
 * with JniPatchApkUtils. Each install records its UpdateInfo in mAppInstallTasks and arms a named
 * UMTimer. UMTimeOut compares the installed version code with the expected one, and it cleans up
 * the cache or falls back to a full download. The launcher check runs first, and only after it
 * reports no update does it chain into the module checks.
 */
package com.belnedex.library.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.belnedex.common.content.beans.update.UpdateInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.download.OnCompleteListener;
import com.belnedex.common.remotectrl.utils.UMDownLoadFile;
import com.belnedex.common.services.UMDaemonService;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.FileUtil;
import com.belnedex.common.utils.JniPatchApkUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.models.update.UMAppUpdateModel;
import com.belnedex.content.logic.smart.update.ApkUtils;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.upgrade.config.AppUpgradeConfig;
import com.belnedex.library.upgrade.dialog.SystemVersionDialog;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App Upgrade Manager
 */
public class AppUpgradeMng implements IUMModelListener, UMTimer.UMTimerOutListener {

    private static final String TAG = AppUpgradeMng.class.getSimpleName();
    
    /**
     * Broadcast action sent after every launcher version check; the boolean extra under
     * AppLauncherUpgradeKey is true when a newer launcher exists and false when it is already
     * current.
     */
    public static final String AppLauncherUpgradeAction = "com.belnedex.action.upgrade.launcher";
    public static final String AppLauncherUpgradeKey = "upgrade";
    
    private static AppUpgradeMng instance;
    
    /**
     * Interval in milliseconds (10 * 1000 = 10000) passed to every install-check timer.
     */
    private static final int INSTALL_CHECK_TIME = 10 * 1000;
    
    /**
     * Prefix of every install-check timer name; the full name is this prefix, a dot and the module
     * package, which UMTimeOut strips back off to find the module.
     */
    private static final String APP_INSTALL_TIMEOUT_TIMER = "app.install.timer";
    
    /**
     * A launcher update whose description starts with this marker, or is empty, installs as soon
     * as it is downloaded and shows no confirmation dialog.
     */
    private final String AutoInstallFlag = "**";
    
    /**
     * Keys are the packages to check, in insertion order, with the launcher always first; it stays
     * null until init runs, so the no-argument checkoutModuleUpgrade needs init to have been
     * called before it.
     */
    private Map<String, String> mSdcardUrlMap;
    
    /**
     * UpdateInfo of each install whose result the timer is still waiting on, keyed by package; a
     * concurrent map because worker threads and download listeners write to it.
     */
    private final ConcurrentHashMap<String, UpdateInfo> mAppInstallTasks = new ConcurrentHashMap<>();
    
    /**
     * Listeners registered through checkoutModuleUpgrade(module, callback), keyed by package; they
     * are read from download callbacks and background patch threads as well as the caller's
     * thread.
     */
    private final ConcurrentHashMap<String, AppModuleUpgradeCallback> mAppUpgradeModuleCallbacks 
            = new ConcurrentHashMap<String, AppModuleUpgradeCallback>();
    
    private final UMAppUpdateModel mUMAppUpdateModel;
    
    private SystemVersionDialog mSystemVersionDialog;
    
    /**
     * UpdateInfo of the launcher update currently being downloaded or installed;
     * launcherDownloadSuccess and installLauncherApk read it, so it must be set before either
     * runs.
     */
    private UpdateInfo mInstallAppLauncherTask;
    
    /**
     * Chooses SystemUtils.installAppNormal over installAppSilent for every install; it is also
     * handed to the confirmation dialog.
     */
    private boolean mNormalInstall = false;
    /**
     * Becomes true when a launcher install starts, and the shown code clears it only when a plain
     * launcher install times out.
     */
    private boolean mLauncherInstallingState = false;
    private boolean mInstallIncrement = false;//是否是增量安装
    /**
     * Set by checkoutLauncherUpgrade; when false, onFinished announces a new launcher version but
     * does not download it.
     */
    private boolean mNeedDownloader = false;
    
    /**
     * Created by a field initializer, so it already exists when the constructor registers it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the launcher app checks itself first, with downloading enabled; onFinished then
            // chains the module checks, while any other app checks its modules at once.
            if (UMDaemonService.APP_UPDATE_CHECK_ACTION.equals(intent.getAction())) {
                if (UMApplication.getInstance().isLauncher()) {
                    // 如果是桌面检查自身更新
                    checkoutLauncherUpgrade(true);
                } else {
                    // 个别其他APP的更新
                    checkoutModuleUpgrade();
                }
            }
            
        }
    };
    
    /**
     * All callbacks for one module share a listener; onNewVersion gets null when the server
     * reports no update, and the progress callbacks may be called from download threads.
     */
    public static interface AppModuleUpgradeCallback {
        void onNewVersion(UpdateInfo updateInfo);
        void onInstalling(String module);
        void onInstallSuccess(String module);
        void onDownloadFullProcess(String module,float process);
        void onDownloadIncrementProcess(String module,float process);
        void onError(String module, String error);
    }
    
    
    /**
     * Lazily creates the shared instance with a double-checked lock on the class.
     */
    public static AppUpgradeMng getInstance() {
        if (instance == null) {
            synchronized (AppUpgradeMng.class) 
            {
                if (instance == null) 
                    instance = new AppUpgradeMng();
            }
        }
        
        return instance;
    }
    
    /**
     * Field initializers have already run here, so the receiver is ready when it is registered.
     */
    public AppUpgradeMng() {
        mUMAppUpdateModel = new UMAppUpdateModel();
        
        // register listener
        mUMAppUpdateModel.setListener(this);
        
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UMDaemonService.APP_UPDATE_CHECK_ACTION);
        
        // Registered on the application object, so update checks requested by broadcast reach this
        // manager for as long as the process lives.
        UMApplication.getInstance().registerReceiver(mBroadcastReceiver, intentFilter);
    }
    
    public void setNormalInstall(boolean normalInstall) 
    {
        mNormalInstall = normalInstall;
    }
    
    /**
     * The launcher package goes in first, so the LinkedHashMap iterates it before the modules; a
     * module passed twice keeps a single entry.
     */
    public void init(String... moudles) {
        mSdcardUrlMap = new LinkedHashMap<String, String>();
        mSdcardUrlMap.put(AppUpgradeConfig.getLauncherPackageName(), "launcher-release.apk");
        
        for (int i = 0; i < moudles.length; i++) {
            mSdcardUrlMap.put(moudles[i], moudles[i] + ".apk");
        }
    }

    @Override
    public void onStarted(OperateType type) {
    }

    /**
     * Receives the model's result for the last fetchAppUpdateInfo call; errors are dropped without
     * telling any callback.
     */
    @Override
    public void onFinished(OperateType type, ResultType resultType) {
        if (resultType == ResultType.Error) {
            return;
        }
        
        // Only the first UpdateInfo returned by select() is handled, so the module it names
        // decides which callback and which download path run.
        final List<UpdateInfo> mUpdateInfoList = mUMAppUpdateModel.select();
        if (mUpdateInfoList == null || mUpdateInfoList.isEmpty()) {
            return;
        }
        
        UpdateInfo updateInfo = mUpdateInfoList.get(0);
        AppModuleUpgradeCallback moudleUpgradeCallback = 
                mAppUpgradeModuleCallbacks.get(updateInfo.getModule());
        
        // 版本检查
        if (updateInfo.getNeedUpdate().equals("n")) {
            // A current launcher still triggers the broadcast, with false, so listeners learn the
            // check has finished.
            if (AppUpgradeConfig.getLauncherPackageName().equals(updateInfo.getModule())) {
                Intent intent = new Intent(AppLauncherUpgradeAction);
                intent.putExtra(AppLauncherUpgradeKey, false);
                UMApplication.getInstance().sendBroadcast(intent);
                // In the launcher app this is where the module checks start, which makes the
                // launcher check run before the module checks.
                if (UMApplication.getInstance().isLauncher()) {
                    // 桌面的版本检查结束后，继续检查各个模块的版本
                    checkoutModuleUpgrade();
                } 
                Log.d(TAG, "onFinished, already latest version, " + updateInfo.getModule());
            }
            // Null tells the module's listener that its installed version is current.
            if(moudleUpgradeCallback != null) {
                moudleUpgradeCallback.onNewVersion(null);
            }
            
            return;
        }

        // 有新版本
        if (moudleUpgradeCallback != null) {
            // The listener hears of the new version before any download starts.
            moudleUpgradeCallback.onNewVersion(updateInfo);
        }
        
        // 下载新版本
        if (AppUpgradeConfig.getLauncherPackageName().equals(updateInfo.getModule())) {
            // Announces the new launcher version whether or not a download follows.
            Intent intent = new Intent(AppLauncherUpgradeAction);
            intent.putExtra(AppLauncherUpgradeKey, true);
            UMApplication.getInstance().sendBroadcast(intent);
         /*桌面启动立即弹出更新对话框*/
            if(mNeedDownloader){
                startDownloadLauncher(updateInfo);
            }
        } else {
            // Module updates are always downloaded once found, with no confirmation step.
            startDownloadModule(updateInfo);
        }
    }

    /**
     * For example an empty desc or "**fix" gives true, while "Bug fixes" gives false and leads to
     * the confirmation dialog.
     */
    private boolean isSlienceInstall(String desc) {
        return StringUtils.isEmpty(desc) || desc.startsWith(AutoInstallFlag);
    }
    
    /**
     * Runs on each round of an install-check timer; only timers carrying the install prefix are
     * handled.
     */
    @Override
    public void UMTimeOut(String timer) {
        if (timer.startsWith(APP_INSTALL_TIMEOUT_TIMER)) {
            // Drops the prefix and its trailing dot, so "app.install.timer.com.x.player" gives
            // "com.x.player".
            String moudle = timer.substring(
                    APP_INSTALL_TIMEOUT_TIMER.length() + 1);
            
            UpdateInfo updateInfo = mAppInstallTasks.get(moudle);
            int versionCode = SystemUtils.getVersionCode(
                    UMApplication.getInstance(), moudle);
            
            // Success needs an exact match: with a server version of 15, an installed 15 passes,
            // while 14 waits for the next round.
            boolean installSuccess = versionCode == updateInfo.getModuleVersion();
            // The timer parameter is "true" only for timers armed after a patch-based install, and
            // it selects the retry branch below.
            boolean bisSlienceInstall = StringUtils.parseBoolean(UMTimer.getInstance().getParam(timer)); 
            if (installSuccess) {
                // 安装成功
                if (mAppUpgradeModuleCallbacks.get(moudle) != null) {
                    mAppUpgradeModuleCallbacks.get(moudle).onInstallSuccess(moudle);
                }
                
                // On success the timer and task are removed and the cached APK is deleted,
                // launcher-release.apk for the launcher and <package>.apk for a module.
                UMTimer.getInstance().stopTimer(timer);
                mAppInstallTasks.remove(moudle);
                
                // delete cache file
                FileUtil.deleteDir(UMApplication.getInstance().getDownloadCache()
                        + "/upgrade/" + (AppUpgradeConfig.getLauncherPackageName().equals(moudle)
                                ? "launcher-release.apk" : getCacheFileName(updateInfo.getModule())));
            } else {
                // 安装失败
                if (UMTimer.getInstance().isLastLoop(timer)) {
                    // Nothing happens before the final timer round; after it the task is dropped,
                    // so later rounds cannot act on it again.
                    UMTimer.getInstance().stopTimer(timer);
                    mAppInstallTasks.remove(moudle);
                    // A failed patch-based install is retried as a full download, so the module's
                    // listener receives no error on this branch.
                    if(bisSlienceInstall) 
                    {
                        // Without a full download link there is nothing left to retry, so the
                        // dialog is closed and the module's listener is removed silently.
                        if (StringUtils.isEmpty(updateInfo.getDownloadLink())) {
                            if (mSystemVersionDialog != null
                                    && mSystemVersionDialog.isShowing()) {
                                mSystemVersionDialog.dismiss();
                            }
                            mAppUpgradeModuleCallbacks.remove(moudle);
                            return;
                        }
                        Log.d(TAG, "Install TimeOut");  
                        // The full launcher download reuses LauncherDownloadListener, and the full
                        // module download again checks the installed version before downloading.
                        if (AppUpgradeConfig.getLauncherPackageName().equals(
                                moudle)) {
                            startFullDownloadLauncher(updateInfo);
                        }else{
                            startFullDownloadModule(updateInfo);
                        }
                    } 
                    else
                    {
                        if (moudle.equals(AppUpgradeConfig
                              .getLauncherPackageName())) 
                        {
                          // A failed plain launcher install resets the installing flag, closes the
                          // dialog and deletes the cached APK, so the next check downloads again.
                          mLauncherInstallingState = false;
                          if (mSystemVersionDialog != null
                                  && mSystemVersionDialog.isShowing()) {
                              mSystemVersionDialog.dismiss();
                          }
                          //deleteLauncher
                          FileUtil.deleteDir(UMApplication.getInstance().getDownloadCache()
                                  + "/upgrade/launcher-release.apk");
                            } else {
                                FileUtil.deleteDir(UMApplication
                                        .getInstance().getDownloadCache()
                                        + "/upgrade/"
                                        + getCacheFileName(updateInfo
                                                .getModule()));
                            }
                        // Only this plain-install failure branch reports an install error to the
                        // module's listener.
                        if (mAppUpgradeModuleCallbacks.get(moudle) != null) {
                          mAppUpgradeModuleCallbacks.get(moudle)
                                .onError(moudle,
                                        "安装失败");
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the dialog only when none is showing, so repeated calls never stack two dialogs.
     */
    public void showLauncherUpgrade(UpdateInfo updateInfo)
    {
        if (mSystemVersionDialog == null  ||  !(mSystemVersionDialog.isShowing())) {
            mSystemVersionDialog = new SystemVersionDialog(UMApplication
                    .getInstance(), updateInfo);
            mSystemVersionDialog.show();
        }
    }
    /**
     * Same rule as the overload above, for a dialog built without UpdateInfo.
     */
    public void showLauncherUpgrade()
    {
        if (mSystemVersionDialog == null  ||  !(mSystemVersionDialog.isShowing())) {
            mSystemVersionDialog = new SystemVersionDialog(UMApplication
                    .getInstance());
            mSystemVersionDialog.show();
        }
    }
    
    /**
     * Cache name shared by every module download, patch and install path, for example
     * "com.x.player" gives "com.x.player.apk".
     */
    public String getCacheFileName(String moudle) {
        return moudle + ".apk";
    }
    
    /**
     * Stores the download choice that onFinished reads, then asks the model using the one-argument
     * version-code call, which takes no package name.
     */
    public void checkoutLauncherUpgrade(boolean needDownloader) {
        Log.d(TAG, "checkoutLauncherUpgrade");
        mNeedDownloader = needDownloader;
        mUMAppUpdateModel.fetchAppUpdateInfo(
                AppUpgradeConfig.getLauncherPackageName(), 
                SystemUtils.getVersionCode(UMApplication.getInstance()));
    }
    
    /**
     * Requests one check per non-launcher key of mSdcardUrlMap; each result arrives separately in
     * onFinished.
     */
    public void checkoutModuleUpgrade() {
        Log.d(TAG, "checkoutModuleUpgrade");
        for (String moudle : mSdcardUrlMap.keySet()) {
            if (!AppUpgradeConfig.getLauncherPackageName().equals(moudle)) {
                mUMAppUpdateModel.fetchAppUpdateInfo(moudle, SystemUtils.getVersionCode(
                        UMApplication.getInstance(), moudle));
            }
        }
    }
    
    public void checkoutModuleUpgrade(String moudle) {
        mUMAppUpdateModel.fetchAppUpdateInfo(moudle, SystemUtils.getVersionCode(
                UMApplication.getInstance(), moudle));
    }
    
    /**
     * Registers the listener before fetching, so onFinished can find it when the result arrives; a
     * second call for the same module replaces the earlier listener.
     */
    public void checkoutModuleUpgrade(String moudle, AppModuleUpgradeCallback callback) {
        mAppUpgradeModuleCallbacks.put(moudle, callback);
        mUMAppUpdateModel.fetchAppUpdateInfo(moudle, SystemUtils.getVersionCode(
                UMApplication.getInstance(), moudle));
    }
    
    public boolean isLauncherInstalling() {
        return mLauncherInstallingState;
    }
    
    /**
     * Starts a launcher install from whichever cache file the last download filled, and
     * mInstallIncrement decides whether a patch must be applied first.
     */
    public void installLauncherApk() {
        if (mAppUpgradeModuleCallbacks.get(AppUpgradeConfig.getLauncherPackageName()) != null) {
            mAppUpgradeModuleCallbacks.get(AppUpgradeConfig.getLauncherPackageName())
                .onInstalling(AppUpgradeConfig.getLauncherPackageName());
        }
        
        mLauncherInstallingState = true;
        // The full download or a reused cache file already sits at upgrade/launcher-release.apk
        // and installs directly.
        if (!mInstallIncrement) {
            String updateCacheFilePath = UMApplication.getInstance().getDownloadCache()
                    + "/upgrade/launcher-release.apk";
            
            if (mNormalInstall) 
            {
                SystemUtils.installAppNormal(UMApplication.getInstance(), updateCacheFilePath);
            } 
            else 
            {
                SystemUtils.installAppSilent(UMApplication.getInstance(), updateCacheFilePath);
            }
            // Plain installs are checked with parameter "false", so a final failed round reports
            // an error instead of retrying.
            mAppInstallTasks.put(AppUpgradeConfig.getLauncherPackageName(), mInstallAppLauncherTask);
            UMTimer.getInstance().startTimer(
                    APP_INSTALL_TIMEOUT_TIMER + "." + AppUpgradeConfig.getLauncherPackageName(),
                    INSTALL_CHECK_TIME, 10, false, String.valueOf(false), this);
        } else {
            // Patching reads and writes whole APKs, so it runs on its own thread.
            new Thread(new Runnable() {
                public void run() {
                    //make path to get file
                    String apkFilePath = UMApplication.getInstance()
                            .getDownloadCache()
                            + "/upgrade/launcher-release.apk";
                    String patchFilePath= UMApplication.getInstance()
                            .getDownloadCache()
                            + "/upgrade/update/launcher-release.apk";
                    String tempFilePath= UMApplication.getInstance()
                            .getDownloadCache()
                            + "/upgrade/patch/launcher-release.apk";
                    
                    // The patch result is written under upgrade/update, so that directory is
                    // created first.
                    String tempPath = patchFilePath.substring(0,patchFilePath.lastIndexOf('/'));
                    File dirFile = new File(tempPath);
                    if(!dirFile.exists()){
                        dirFile.mkdirs();
                    }
                    //get apk that should be patched
                    String apkSourceFilePath = ApkUtils.getSourceApkPath(
                            UMApplication.getInstance(),
                            AppUpgradeConfig.getLauncherPackageName());
                    // 使用增量模式的情况下，apk文件皆为patch生成的更新包
                    if (JniPatchApkUtils.patch(apkSourceFilePath, patchFilePath,
                            tempFilePath) == 0) {
                        // JniPatchApkUtils.patch takes the installed APK, the output path and the
                        // downloaded patch, and returns 0 on success; the merged APK then moves to
                        // the plain cache path before install.
                        if(FileUtil.moveFile(patchFilePath, apkFilePath)){
                            if (mNormalInstall) 
                            {
                                SystemUtils.installAppNormal(
                                        UMApplication.getInstance(),
                                        apkFilePath);
                            } 
                            else 
                            {
                                SystemUtils.installAppSilent(
                                        UMApplication.getInstance(),
                                        apkFilePath);
                            }
                            Log.d(TAG, "install launcher");
                        }
                    } else {
                        Log.d(TAG, "patch launcher apk fail");
                    }
                    // The task and timer are set even when patching or moving fails, and parameter
                    // "true" makes a final failed round fall back to a full download.
                    mAppInstallTasks.put(
                            AppUpgradeConfig.getLauncherPackageName(),
                            mInstallAppLauncherTask);
                    UMTimer.getInstance().startTimer(
                            APP_INSTALL_TIMEOUT_TIMER + "."
                                    + AppUpgradeConfig.getLauncherPackageName(),
                            INSTALL_CHECK_TIME, 10, false, String.valueOf(true),
                            AppUpgradeMng.this);
                }
            }).start();
        }
    }
    
    /**
     * Installs a module APK already present at upgrade/<package>.apk, then arms its check timer.
     */
    private void installModule(UpdateInfo updateInfo) {
        String updateCacheFilePath = UMApplication.getInstance().getDownloadCache()
                + "/upgrade/" + getCacheFileName(updateInfo.getModule());
        
        final String moudle = updateInfo.getModule();
        
        if (mAppUpgradeModuleCallbacks.get(moudle) != null) {
            mAppUpgradeModuleCallbacks.get(moudle).onInstalling(moudle);
        }
        
        if (mNormalInstall) {
            SystemUtils.installAppNormal(UMApplication.getInstance(), updateCacheFilePath);
        } else {
            SystemUtils.installAppSilent(UMApplication.getInstance(), updateCacheFilePath);
        }
        
        // Recorded after the install call; UMTimeOut reads this entry when the timer fires.
        mAppInstallTasks.put(moudle, updateInfo);
        UMTimer.getInstance().startTimer(
                APP_INSTALL_TIMEOUT_TIMER + "." + moudle, INSTALL_CHECK_TIME, 
                10, false, String.valueOf(false), this);
        
        Log.d(TAG, "startFullDownloadModule -> install ->" + moudle);
    }

    /**
     * Picks the cheapest source: a cached full APK, then a patch link, then a full link; with
     * neither link it only logs.
     */
    public void startDownloadLauncher(final UpdateInfo updateInfo) {
        File updateFile = new File(UMApplication.getInstance().getDownloadCache()
                + "/upgrade/launcher-release.apk");
        // A cached APK is treated as a finished full download, so mInstallIncrement is cleared and
        // no patch is applied to it.
        if (updateFile.exists()) 
        {
            mInstallIncrement  = false;
            mInstallAppLauncherTask = updateInfo;
            launcherDownloadSuccess();
        } 
        else if (updateInfo.getIncrementDownloadLink() != null 
            && !updateInfo.getIncrementDownloadLink().isEmpty()) 
        {
            // Increment links win over full links when both are present.
            startIncrementDownloadLauncher(updateInfo);
        }
        else if (updateInfo.getDownloadLink() != null
                && !updateInfo.getDownloadLink().isEmpty()) 
        {
                startFullDownloadLauncher(updateInfo);
        } 
        else 
        {
            Log.d(TAG, "startDownloadLauncher -> download link is empty");
        }
        
    }
    
    /**
     * Downloads the complete launcher APK to upgrade/launcher-release.apk, the path
     * installLauncherApk reads when mInstallIncrement is false.
     */
    public void startFullDownloadLauncher(final UpdateInfo updateInfo) {
        Log.d(TAG, "startFullDownloadLauncher");
        mInstallIncrement  = false;
        mInstallAppLauncherTask = updateInfo;
        String tempPath = UMApplication.getInstance().getDownloadCache()
                + "/upgrade/launcher-release.apk";
        
        
        // The path's hashCode serves as the download id and is shared with the dialog, so both
        // refer to the same download.
        SystemVersionDialog.downloadId = tempPath.hashCode();
        UMDownLoadFile.getInstance().startDownload(tempPath.hashCode(), tempPath,
                updateInfo.getDownloadLink(), new LauncherDownloadListener());
    }
    
    /**
     * Downloads the launcher patch to upgrade/patch/launcher-release.apk, which installLauncherApk
     * later merges with the installed APK.
     */
    public void startIncrementDownloadLauncher(final UpdateInfo updateInfo) {
        Log.d(TAG, "startIncrementDownloadLauncher");
        mInstallIncrement  = true;
        mInstallAppLauncherTask = updateInfo;
        String tempPath = UMApplication.getInstance().getDownloadCache()
                + "/upgrade/patch/launcher-release.apk";
        
        
        SystemVersionDialog.downloadId = tempPath.hashCode();
        // The patch path hashes differently from the full path, so the two downloads get different
        // ids.
        UMDownLoadFile.getInstance().startDownload(tempPath.hashCode(), tempPath,
                updateInfo.getIncrementDownloadLink(), new LauncherDownloadListener());
    }

    /**
     * Serves both full and patch launcher downloads; progress goes to the dialog and to the
     * launcher's listener.
     */
    private class LauncherDownloadListener implements OnCompleteListener {

        @Override
        public void onSuccess() {
            launcherDownloadSuccess();
        }

        /**
         * Marks the dialog as failed and reports the download error to the launcher's listener,
         * without arming a timer.
         */
        @Override
        public void onError() {
            if (mSystemVersionDialog != null && mSystemVersionDialog.isShowing()) {
                mSystemVersionDialog.onLoadFailure();
            }
            
            if (mAppUpgradeModuleCallbacks.get(AppUpgradeConfig.getLauncherPackageName()) != null) {
                mAppUpgradeModuleCallbacks.get(AppUpgradeConfig.getLauncherPackageName())
                    .onError(AppUpgradeConfig.getLauncherPackageName(), "下载失败");
            }
        }

        @Override
        public void onProgress(float percent) {
            if (mSystemVersionDialog != null && mSystemVersionDialog.isShowing()) {
                mSystemVersionDialog.onLoadProgress(percent);
            }
            
            // Progress goes through onDownloadFullProcess even for a patch download, because this
            // listener does not know which kind it serves.
            if (mAppUpgradeModuleCallbacks.get(AppUpgradeConfig.getLauncherPackageName()) != null) {
                mAppUpgradeModuleCallbacks.get(AppUpgradeConfig.getLauncherPackageName())
                    .onDownloadFullProcess(AppUpgradeConfig.getLauncherPackageName(), percent);
            }
        }
    }

    /**
     * Same choice order as startDownloadLauncher: cached APK, then patch link, then full link.
     */
    private void startDownloadModule(final UpdateInfo updateInfo) {
        String updateCacheFilePath = UMApplication.getInstance().getDownloadCache()
                + "/upgrade/" + getCacheFileName(updateInfo.getModule());
        
        File updateFile = new File(updateCacheFilePath);
        // An existing cache file is installed straight away, with no version comparison.
        if (updateFile.exists()) {
            installModule(updateInfo);
        } else if (updateInfo.getIncrementDownloadLink() != null 
                && !updateInfo.getIncrementDownloadLink().isEmpty()) 
        {                
            startIncrementDownloadModule(updateInfo);
        }
        else if (updateInfo.getDownloadLink() != null
                && !updateInfo.getDownloadLink().isEmpty()) 
        {
            startFullDownloadModule(updateInfo);
        }
        else 
        {
            Log.d(TAG, "startDownloadModule -> download link is empty");
        }
    }
    
    private void startFullDownloadModule(final UpdateInfo updateInfo) {
        // start download file
        String tempPath = UMApplication.getInstance().getDownloadCache() + "/upgrade/"
                + getCacheFileName(updateInfo.getModule());
        
        int versionCode = SystemUtils.getVersionCode(
                UMApplication.getInstance(), updateInfo.getModule());
        
        // Downloads only when the installed version is older; with installed 12 and server 12 it
        // just logs.
        if (versionCode < updateInfo.getModuleVersion()) {
            
            Log.d(TAG, "startFullDownloadModule -> " + updateInfo.getModule());
            // On success the downloaded file is at the path installModule reads, so it installs
            // without a further check.
            UMDownLoadFile.getInstance().startDownload(tempPath.hashCode(), tempPath,
                    updateInfo.getDownloadLink(), new DownLoadFileListener() {

                        @Override
                        public void onSuccess() {
                            installModule(updateInfo);
                        }

                        @Override
                        public void onError() {
                            if (mAppUpgradeModuleCallbacks.get(updateInfo.getModule()) != null) {
                                mAppUpgradeModuleCallbacks.get(updateInfo.getModule())
                                    .onError(updateInfo.getModule(), "下载失败");
                            }
                        }

                        @Override
                        public void onProgress(float percent) {
                            if (mAppUpgradeModuleCallbacks.get(updateInfo.getModule()) != null) {
                                mAppUpgradeModuleCallbacks.get(updateInfo.getModule())
                                    .onDownloadFullProcess(updateInfo.getModule(), percent);
                            }
                        }
            });
        } else {
            Log.d(TAG, "increment upgrade success -> "
                    + updateInfo.getModule());
        }
    }
    
    /**
     * Downloads a module patch to upgrade/patch/<package>.apk and merges it on a background
     * thread.
     */
    private void startIncrementDownloadModule(final UpdateInfo updateInfo) {
        Log.d(TAG, "startIncrementDownloadModule -> " + updateInfo.getModule());
        
        String tempPath = UMApplication.getInstance().getDownloadCache()
                + "/upgrade/patch/" + getCacheFileName(updateInfo.getModule());
        
        UMDownLoadFile.getInstance().startDownload(tempPath.hashCode(), tempPath,
                updateInfo.getIncrementDownloadLink(), new DownLoadFileListener() {
                    public void onSuccess() {
                        // Patching runs on the kernel's cached thread pool, not on the download
                        // callback's thread.
                        UmKernel.getInstance().runCachedThread(new Runnable() {

                            @Override
                            public void run() {
                                String moudle = updateInfo.getModule();
                                String tempPath = UMApplication.getInstance()
                                        .getDownloadCache()
                                        + "/upgrade/"
                                        + getCacheFileName(moudle);
                                // The merge writes to upgrade/update, then moves the result to
                                // upgrade/<package>.apk, where installModule and the timeout
                                // cleanup look for it.
                                String updateCacheFilePath = UMApplication
                                        .getInstance().getDownloadCache()
                                        + "/upgrade/update/"
                                        + getCacheFileName(moudle);
                                String incrementCacheFilePath = UMApplication
                                        .getInstance().getDownloadCache()
                                        + "/upgrade/patch/"
                                        + getCacheFileName(moudle);

                                // Creates the upgrade/update directory that the patch output
                                // needs.
                                String tempPath1 = updateCacheFilePath.substring(0,
                                        updateCacheFilePath.lastIndexOf('/'));
                                File dirFile = new File(tempPath1);
                                if (!dirFile.exists()) {
                                    dirFile.mkdirs();
                                }

                                String apkPath = ApkUtils.getSourceApkPath(
                                        UMApplication.getInstance(),
                                        moudle);
                                // 使用增量模式的情况下，apk文件皆为patch生成的更新包
                                if (JniPatchApkUtils.patch(apkPath,
                                        updateCacheFilePath, incrementCacheFilePath) == 0) {
                                    // Only a successful patch followed by a successful move
                                    // reaches the install; each failure sends its own error
                                    // message to the listener.
                                    if (FileUtil.moveFile(updateCacheFilePath, tempPath)) {
                                        if (mAppUpgradeModuleCallbacks.get(moudle) != null) {
                                            mAppUpgradeModuleCallbacks.get(moudle).onInstalling(moudle);
                                        }

                                        if (mNormalInstall) {
                                            SystemUtils.installAppNormal(UMApplication.getInstance(), tempPath);
                                        } else {
                                            SystemUtils.installAppSilent(UMApplication.getInstance(), tempPath);
                                        }
                                        Log.d(TAG,
                                                "startIncrementDownloadModule -> install -> "
                                                        + moudle);
                                    } else {
                                        Log.d(TAG, "startIncrementDownloadModule -> moveFile fail");
                                        if (mAppUpgradeModuleCallbacks.get(moudle) != null) {
                                            mAppUpgradeModuleCallbacks.get(moudle)
                                                    .onError(moudle, "安装失败，移动文件出错");
                                        }
                                    }
                                } else {
                                    Log.d(TAG, "startIncrementDownloadModule -> patch fail -> " + moudle);
                                    if (mAppUpgradeModuleCallbacks.get(moudle) != null) {
                                        mAppUpgradeModuleCallbacks.get(moudle)
                                                .onError(moudle, "安装失败，文件补丁失败");
                                    }
                                }
                                // 增量安装模式的情况下，安装成功，失败的回调在增量合成后调出
                                mAppInstallTasks.put(moudle, updateInfo);
                                // The timer is armed in every outcome with parameter "true", so a
                                // final failed round retries with a full download if a full link
                                // exists.
                                UMTimer.getInstance().startTimer(
                                        APP_INSTALL_TIMEOUT_TIMER + "." + moudle, INSTALL_CHECK_TIME,
                                        10, false, String.valueOf(true), AppUpgradeMng.this);
                            }
                        });

                    }

                    // A failed patch download only notifies the listener; no full download is
                    // attempted from here.
                    public void onError() {
                        if (mAppUpgradeModuleCallbacks.get(updateInfo
                                .getModule()) != null) {
                            mAppUpgradeModuleCallbacks.get(
                                    updateInfo.getModule()).onError(
                                            updateInfo.getModule(), "下载失败");
                        }
                    }

                    // Patch progress uses the increment callback, unlike the launcher listener.
                    public void onProgress(float percent) {
                        if (mAppUpgradeModuleCallbacks.get(
                                updateInfo.getModule()) != null) {
                            mAppUpgradeModuleCallbacks.get(
                                    updateInfo.getModule())
                                    .onDownloadIncrementProcess(
                                            updateInfo.getModule(), percent);
                        }
                    }
                });
    }
    /**
     * Runs after a launcher download or when a cached APK is reused.
     */
    private void launcherDownloadSuccess(){
        // A silent update installs first and only then tells any open dialog that the download has
        // finished.
        if (isSlienceInstall(mInstallAppLauncherTask.getDesc())) 
        {
            installLauncherApk();
            if (mSystemVersionDialog != null && mSystemVersionDialog.isShowing()) {
                mSystemVersionDialog.onLoadSuccess();
            }
        } else 
        {
            // For a confirmed update an open dialog is told the download is done; otherwise a new
            // dialog is built with the update details.
            if (mSystemVersionDialog != null && mSystemVersionDialog.isShowing())
            {
                mSystemVersionDialog.onLoadSuccess();
            } 
            else
            {
                mSystemVersionDialog = new SystemVersionDialog(UMApplication
                        .getInstance(), mInstallAppLauncherTask);
                // The new dialog is set to install when clicked and is given the same install mode
                // as this manager.
                mSystemVersionDialog.setClickedToInstall();
                mSystemVersionDialog.setNormalInstall(mNormalInstall);
                mSystemVersionDialog.setUpdateInfoUI(mInstallAppLauncherTask);
                mSystemVersionDialog.show();
            }
        }
    }
}
