/*
 * Collects static helpers for a device app. Native device and sensor calls go through
 * jniSystemUtils, package, process and launcher queries through PackageManager and
 * ActivityManager, and property, file and process work through ShellUtils commands. Requests for a
 * system-side daemon are sent as broadcasts, using the action constants declared partway down the
 * class. Many helpers reach the app context through UmKernel.getInstance() rather than a
 * parameter, so that singleton must already hold a context when they run. Static fields cache the
 * version name, version code and channel name after a successful lookup, and hold the one wake
 * lock shared by acquireWakeLock and releaseWakeLock.
 */
package com.belnedex.common.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.kernel.UmKernel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public final class SystemUtils
{
    /**
     * Log tag for most messages here; the memory readers and DiskCleanCache log under their own
     * literal tags instead.
     */
    private static final String TAG = SystemUtils.class.getSimpleName();
    /**
     * Public constants for callers; no method in this class reads either of them.
     */
    public static final String URT_COMMUNICATION_SERVICE_ACTION = "fridge.running.service";
    public static final String URT_COMMUNICATION_SERVICE = "com.fridge.data.FridgeUrtService";
    /**
     * Filled by getVersionCode(Context); 0 doubles as the not-yet-loaded marker, so a lookup that
     * yields 0 is repeated on the next call.
     */
    static int versionCode;
    /**
     * Filled by getVersionName(Context); a null or empty value makes the next call look the name
     * up again.
     */
    static String versionName;
    /**
     * The single wake lock owned by this class: acquireWakeLock replaces it and releaseWakeLock
     * releases it and sets it back to null.
     */
    static PowerManager.WakeLock m_wakeLock;
    /**
     * Filled lazily by getChannelName from the app_channel meta-data; it stays null, and is looked
     * up again, while that value is missing or empty.
     */
    static String mChannelName;

    public static void init(Context context)
    {
        // Hands the context to jniSystemUtils ahead of the native wrappers below.
        jniSystemUtils.setContext(context);
    }

    public static int ReadTemp()
    {
        // Raw reading straight from the native layer; no scaling or conversion happens in Java.
        return jniSystemUtils.readNTCTemp();
    }

    public static int readNTCValue(int originVal)
    {
        // The whole mapping from raw value to result lives in jniSystemUtils.convertNTCTemp.
        return jniSystemUtils.convertNTCTemp(originVal);
    }

    //得到小写MAC
    public static String getMac(Context context)
    {
        // Lower-cases the separator-free form from getMacAddress, so a source of AA:BB:CC:DD:EE:FF
        // ends up as aabbccddeeff.
        return getMacAddress(context).toLowerCase();
    }


    public static String getMacAddress(Context context)
    { // 获取mac地址：
        // Strips both colons and dashes but keeps the letter case; getMac and getOriginalMac
        // derive their forms from the same MACUtils value.
        return MACUtils.getMac(context).replace(":", "").replace("-", "");
    }

    public static boolean isNetworkAvailable(Context context)
    {
        // Uses the application context so the service lookup does not depend on the caller's
        // component.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports both connected and available; a
        // missing service or no active network gives false.
        if ((networkInfo != null) && (networkInfo.isConnected()) && (networkInfo.isAvailable()))
            return true;
        return false;
    }

    /**
     * 重置WiFi
     *
     * @param mWifiManager
     */
    public static void resetWiFi(WifiManager mWifiManager)
    {
        // Wi-Fi is switched off, then on, with 100 ms pauses between steps; an interrupt during a
        // pause is only printed and the sequence carries on.
        mWifiManager.setWifiEnabled(false);
        try
        {
            Thread.sleep(100);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        mWifiManager.setWifiEnabled(true);
        try
        {
            Thread.sleep(100);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        // startScan only requests a scan; the results become available through the WifiManager
        // later, not from this call.
        mWifiManager.startScan();
    }

    public static String getVersionName(Context context)
    {
        // The first non-empty name is kept for the life of the process; an empty result from a
        // failed lookup is retried next time.
        if (StringUtils.isEmpty(versionName))
            versionName = getVersionName(context, context.getPackageName());
        return versionName;
    }

    public static String getVersionName(Context context, String packageName)
    {
        // Starts empty so that a package that is not found yields an empty string once the stack
        // trace is printed.
        String name = "";
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            name = packageInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return name;
    }

    public static int getVersionCode(Context context)
    {
        // Cached after the first non-zero lookup of this app's own package.
        if (versionCode == 0)
            versionCode = getVersionCode(context, context.getPackageName());
        return versionCode;
    }

    public static int getVersionCode(Context context, String packageName)
    {
        // A null package name returns 0 at once, the same value given for a package that is not
        // found.
        if (packageName == null)
            return 0;

        try
        {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    public static int dip2px(Context context, float dpValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive value to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 5 px at density 1.5 gives 3.33 + 0.5 = 3.83, cast
        // to 3.
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean isServiceExisted(Context context, String ServiceName)
    {
        ActivityManager myManager = (ActivityManager) context.getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        // Asks for every running service by passing Integer.MAX_VALUE as the limit.
        List<ActivityManager.RunningServiceInfo> runningService =
                myManager.getRunningServices(Integer.MAX_VALUE);
        if (runningService != null)
        {
            // An empty list and a null list both give false.
            if (runningService.size() <= 0)
                return false;
            for (int i = 0; i < runningService.size(); i++)
            {
                // Matches the full class name exactly, and only entries with a non-zero pid count,
                // so a service listed with pid 0 reads as not running.
                if (runningService.get(i).service.getClassName().equals(ServiceName)
                        && runningService.get(i).pid != 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

    public static void startServiceNotExists(Context context, String ServiceName)
    {
        // The service class name is reused as the intent action.
        startServiceNotExists(context, ServiceName, ServiceName);
    }

    public static void startServiceNotExists(Context context, String ServiceName, String Action)
    {
        // Starts only when isServiceExisted finds no live match. The intent is implicit, found by
        // action and limited to this app's package, so one of the package's services must declare
        // that action in an intent filter.
        if (!isServiceExisted(context, ServiceName))
        {
            Intent intent = new Intent();
            intent.setAction(Action);
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        }
    }

    public static boolean startApkByName(String packageName)
    {
        // Uses the kernel's context, not a caller's; returns false when the package has no launch
        // intent, and true once startActivity has been called.
        PackageManager packageManager = UmKernel.getInstance().getContext().getPackageManager();
        Intent Intent = packageManager.getLaunchIntentForPackage(packageName);
        if (Intent != null)
        {
            Log.d(TAG, "startApkByName -> " + packageName);
            UmKernel.getInstance().getContext().startActivity(Intent);
            return true;
        }
        return false;
    }

    public static void acquireWakeLock()
    {
        // Any lock still held is released first, so at most one lock exists and repeated calls do
        // not pile up holds.
        releaseWakeLock();
        try
        {
            PowerManager pm = (PowerManager) UmKernel.getInstance().getContext().getSystemService(
                    Context.POWER_SERVICE);
            // A full wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired, and
            // ON_AFTER_RELEASE keeps it lit for a short while after release.
            m_wakeLock = pm.newWakeLock((PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.ON_AFTER_RELEASE), "");
            if (UmKernel.getInstance() != null)
            {
                // The USE_WAKELOCK broadcast is sent before acquire; what its receivers do lies
                // outside this class.
                Intent intent = new Intent("android.intent.action.USE_WAKELOCK");
                UmKernel.getInstance().getContext().sendBroadcast(intent);
            }
            // Acquired without a timeout, so the lock stays held until releaseWakeLock runs; any
            // exception in this block is printed and swallowed.
            m_wakeLock.acquire();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void releaseWakeLock()
    {
        try
        {
            // Releasing and nulling together keep the null check valid for the next acquire or
            // release.
            if (m_wakeLock != null)
            {
                m_wakeLock.release();
                m_wakeLock = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void wakeScreen()
    {
        // Acquire followed at once by release: the wake-up flag lights the screen and
        // ON_AFTER_RELEASE keeps it on briefly, with no lock left held afterwards.
        acquireWakeLock();
        releaseWakeLock();
    }

    /**
     * Backlight brightness node read by isScreenOn; a value of 0 there is taken as screen off.
     */
    static final String SCREEN_BRIGHTNESS_NODE = "/sys/class/leds/lcd-backlight/brightness";

    public static boolean isScreenOn()
    {
        String cmd = "cat " + SCREEN_BRIGHTNESS_NODE;
        // Runs cat without root and captures its output; a failed command counts as screen off.
        ShellUtils.CommandResult result = ShellUtils.execCommand(cmd, false, true);
        if (result.result == 0)
        {
            // Any parsed brightness other than 0 counts as on.
            int b = StringUtils.parseInt(result.successMsg);
            if (b == 0)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        return false;
    }

    public static int getIRDValue()
    {
        return jniSystemUtils.getIRDValue();
    }

    public static void setIRDValue(int value)
    {
        jniSystemUtils.setIRDValue(value);
    }

    public static int getIRValue()
    {
        return jniSystemUtils.getIRValue();
    }

    public static boolean getIRDEnabled()
    {
        // The native layer reports the setting as an int; only exactly 1 maps to true, and any
        // other value maps to false.
        return (jniSystemUtils.getIRDEnable() == 1);
    }

    public static void setIRDEnabled(boolean isEnabled)
    {
        // Booleans travel to the native layer as 1 or 0; the other enable setters below use the
        // same encoding.
        jniSystemUtils.setIRDEnable((isEnabled ? 1 : 0));
    }

    public static int getMotionSensorValue()
    {
        return jniSystemUtils.getMotionSensorValue();
    }

    public static int setMotionSensorsEnabled(boolean enable)
    {
        // The native status code is returned unchanged; its meaning is defined in jniSystemUtils.
        return jniSystemUtils.setMotionSensorsEnabled((enable ? 1 : 0));
    }

    public static int getMotionSensorsEnabled()
    {
        return jniSystemUtils.getMotionSensorsEnabled();
    }

    public static int setVoiceWakeUpEnabled(boolean enable)
    {
        return jniSystemUtils.setVoiceWakeUpEnable((enable ? 1 : 0));
    }

    public static int getVoiceWakeUpEnabled()
    {
        return jniSystemUtils.getVoiceWakeUpEnable();
    }

    public static int uvcCapture(String path, int index, int quality, int ev, int width, int height)
    {
        // Native capture; the overload below does the job by running the uvc_video command
        // instead.
        return jniSystemUtils.uvcCapture(path, index, quality, ev, width, height);
    }

    public static int uvcCapture(String prefix, String path, int index, int quality, int ev, int width, int height)
    {
        // Fills the command in argument order: the device is /dev/video plus index, then quality,
        // ev, width x height, output path and prefix. For example index 0 with 1280 by 720 gives
        // -d /dev/video0 and -s 1280x720.
        String command = String.format("uvc_video -d /dev/video%d -c %d -t %d -s %dx%d -f MJPG -o %s -p %s",
                index, quality, ev, width, height, path, prefix);
        // Runs without root and returns only the exit status; the command's output is not used.
        return ShellUtils.execCommand(command, false, false).result;
    }

    public static int uvcCaptureAll(int index)
    {
        // Capture of every frame type is left to the native call; only the device index is passed.
        return jniSystemUtils.uvcCaptureAll(index);
    }

    public static String getSpeechAppKey()
    {
        try
        {
            // The licence string holds three fields joined by ##, as in A##B##C; this method
            // returns the text before the first separator, A.
            String key = jniSystemUtils.getSpeechLicence();
            String split = "##";
            int start = 0;
            // With no separator, indexOf gives -1 and substring throws, so the catch below hands
            // back the fallback.
            start = key.indexOf(split, start);
            return key.substring(0, start);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // A single dot is the fallback for any failure, including a null licence string.
        return ".";
    }

    public static String getSpeechSecretKey()
    {
        try
        {
            String key = jniSystemUtils.getSpeechLicence();
            String split = "##";
            int start = 0;
            // Steps past the first separator, which is two characters long, and takes the text up
            // to the next one, so A##B##C gives B.
            start = key.indexOf(split, start) + 2;
            // If the second separator is missing, indexOf gives -1, substring throws, and the dot
            // fallback is returned.
            return key.substring(start, key.indexOf(split, start));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ".";
    }

    public static String getSpeechActivateKey()
    {
        try
        {
            String key = jniSystemUtils.getSpeechLicence();
            String split = "##";
            int start = 0;
            // Takes everything after the last separator, so A##B##C gives C; with no separator at
            // all, -1 + 2 makes the start 1 and the result is the whole string minus its first
            // character.
            start = key.lastIndexOf(split) + 2;
            return key.substring(start);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ".";
    }

    public static long getFreeMemorySize()
    {
        String file = "/proc/meminfo";
        long mem = 0;

        BufferedReader reader = null;
        try
        {
            // Reads /proc/meminfo line by line through an 8-character buffer.
            reader = new BufferedReader(new FileReader(file), 8);
            while (true)
            {
                String line = reader.readLine();
                if (line == null)
                    break;
                // The first line that contains MemFree is used and all others are skipped.
                if (!line.contains("MemFree"))
                    continue;

                // Logs the matched line under a fixed tag, not TAG.
                Log.d("UMBaseActivity", line);

                int startPos = 0;
                int count = line.length();
                // Every digit character on the line is appended to the number, so MemFree: 123456
                // kB gives 123456.
                while (startPos < count)
                {
                    char ch = line.charAt(startPos);
                    if (ch >= '0' && ch <= '9')
                        mem = mem * 10 + (ch - '0');

                    startPos++;
                }
                // Stops after the first matching line; if none matches, mem stays 0.
                break;
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // meminfo reports kB, so dividing by 1024 yields MB: 123456 kB gives 120. Any read failure
        // returns 0.
        return mem / 1024;
    }

    public static long getCachedMemorySize()
    {
        String file = "/proc/meminfo";
        long mem = 0;

        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new FileReader(file), 8);
            String line = "";
            while (true)
            {
                if ((line = reader.readLine()) == null)
                    break;

                // The first line containing Cached is taken; in meminfo the Cached line comes
                // before SwapCached, so that one is read.
                if (!line.contains("Cached"))
                    continue;

                Log.d("UMBaseActivity", line);

                int startPos = 0;
                int count = line.length();
                while (startPos < count)
                {
                    char ch = line.charAt(startPos);

                    if (ch >= '0' && ch <= '9')
                        mem = mem * 10 + (ch - '0');

                    startPos++;
                }
                break;
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // kB to MB by integer division: 204800 gives 200; a read failure gives 0.
        return mem / 1024;
    }

    public static long getFreeDataStorageSize()
    {
        // -1 marks a failure; otherwise free bytes on the data partition, in whole MB.
        long FreeMB = -1;
        try
        {
            File dataPath = new File(Environment.getDataDirectory().getPath());
            long freedataBlocks = dataPath.getFreeSpace();
            // Two divisions by 1024 turn bytes into MB, truncating: 5,368,709,120 bytes gives
            // 5120.
            FreeMB = freedataBlocks / 1024 / 1024;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return FreeMB;
    }

    public static long getFreeExternalStorageSize()
    {
        // -1 marks a failure; the same byte-to-MB conversion as getFreeDataStorageSize, applied to
        // primary external storage.
        long FreeMB = -1;
        try
        {
            File externalStoragePath = new File(Environment.getExternalStorageDirectory().getPath());
            long freeExternalStorageSize = externalStoragePath.getFreeSpace();
            FreeMB = freeExternalStorageSize / 1024 / 1024;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return FreeMB;
    }

    // 将参数用单引号包起来，避免被shell解释
    private static String shellQuote(String arg)
    {
        // Each embedded single quote becomes '\'' (close the quote, add an escaped quote, reopen),
        // so it's becomes 'it'\''s'; a null argument turns into the quoted text null through
        // String.valueOf.
        return "'" + String.valueOf(arg).replace("'", "'\\''") + "'";
    }

    public static void DiskCleanCache(List<String> rootDir, String type)
    {
        // An empty type selects every section; otherwise each keyword found in type (cache, files,
        // data, sdcard) switches on its part, and keywords may be combined in one string.
        if (StringUtils.isEmpty(type) || type.contains("cache"))
        {
            Log.i("SystemUtil", "clear cache start");
            String internalCachePath = UmKernel.getInstance().getContext().getCacheDir().getAbsolutePath();
            String[] internalPathSplit = internalCachePath.split("/");
            // Takes the second-to-last path segment of this app's cache dir, its package folder: a
            // path ending /com.a.b/cache splits so that this picks com.a.b.
            String partsSdcard = internalPathSplit[internalPathSplit.length - 2];
            String externalCachePath = UmKernel.getInstance().getContext().getExternalCacheDir() == null ? null : UmKernel
                    .getInstance().getContext().getExternalCacheDir().getAbsolutePath();
            if (StringUtils.isEmpty(type) || type.contains("data"))
            {
                for (int i = 0; i < rootDir.size(); i++)
                {
                    // Swaps this app's package folder for each rootDir entry, so
                    // /data/data/com.a.b/cache becomes /data/data/com.c.d/cache; replace changes
                    // every occurrence of that text in the path.
                    String cachePath = internalCachePath.replace(partsSdcard, rootDir.get(i));
                    // Only results under /data/data/com. are acted on; any entry whose path lands
                    // elsewhere is skipped.
                    if (cachePath.startsWith("/data/data/com."))
                    {
                        // Only the contents go: the directory itself stays, owned by its app, so
                        // the app can still write its cache there; mkdir runs only when the
                        // directory was not there at all.
                        runCommandRoot("rm -rf " + shellQuote(cachePath) + "/*");
                        if (!new File(cachePath).exists())
                        {
                            runCommandRoot("mkdir " + shellQuote(cachePath));
                        }
                    }
                }
            }
            if (externalCachePath != null)
            {
                if (StringUtils.isEmpty(type) || type.contains("sdcard"))
                {
                    for (int i = 0; i < rootDir.size(); i++)
                    {
                        // Same folder swap as above, applied to this app's external cache path.
                        String cachePath = externalCachePath.replace(partsSdcard, rootDir.get(i));
                        // The prefix test is literal text, so the external path must begin with
                        // exactly /sdcard/Android/data/com. for anything to be removed.
                        if (cachePath.startsWith("/sdcard/Android/data/com."))
                        {
                            // Here the whole directory is removed, not just its contents, and then
                            // recreated by the root mkdir below.
                            runCommandRoot("rm -rf " + shellQuote(cachePath));
                            if (!new File(cachePath).exists())
                            {
                                runCommandRoot("mkdir " + shellQuote(cachePath));
                            }

                        }
                    }
                }
            }
            Log.i("SystemUtil", "clear cache end");
        }

        if (StringUtils.isEmpty(type) || type.contains("files"))
        {
            Log.i("SystemUtil", "clear files start");
            // Same steps as the cache section, applied to the files directories instead.
            String internalFilesPath = UmKernel.getInstance().getContext().getFilesDir().getAbsolutePath();
            String[] internalPathSplit = internalFilesPath.split("/");
            // Package folder taken from the files dir path, as second-to-last segment, exactly as
            // in the cache section.
            String partsSdcard = internalPathSplit[internalPathSplit.length - 2];
            String externalFilesPath = UmKernel.getInstance().getContext().getExternalFilesDir(null) == null ? null : UmKernel
                    .getInstance().getContext().getExternalFilesDir(null).getAbsolutePath();
            if (StringUtils.isEmpty(type) || type.contains("data"))
            {
                for (int i = 0; i < rootDir.size(); i++)
                {
                    String cachePath = internalFilesPath.replace(partsSdcard, rootDir.get(i));
                    if (cachePath.startsWith("/data/data/com."))
                    {
                        // Internal files: contents removed while the directory itself is kept.
                        runCommandRoot("rm -rf " + shellQuote(cachePath) + "/*");
                        if (!new File(cachePath).exists())
                        {
                            runCommandRoot("mkdir " + shellQuote(cachePath));
                        }
                    }
                }
            }
            if (externalFilesPath != null)
            {
                if (StringUtils.isEmpty(type) || type.contains("sdcard"))
                {
                    for (int i = 0; i < rootDir.size(); i++)
                    {
                        String cachePath = externalFilesPath.replace(partsSdcard, rootDir.get(i));
                        if (cachePath.startsWith("/sdcard/Android/data/com."))
                        {
                            // External files: the directory goes as a whole, then is recreated
                            // when it no longer exists.
                            runCommandRoot("rm -rf " + shellQuote(cachePath));
                            if (!new File(cachePath).exists())
                            {
                                runCommandRoot("mkdir " + shellQuote(cachePath));
                            }
                        }
                    }
                }
            }
            Log.i("SystemUtil", "clear files end");
        }
    }

    public static void DiskClean(String... parts)
    {
        // Each keyword in parts enables one cleanup section below; paths are resolved once up
        // front.
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String internalCachePath = UmKernel.getInstance().getContext().getCacheDir().getAbsolutePath();
        String externalCachePath = UmKernel.getInstance().getContext().getExternalCacheDir() == null ? null : UmKernel
                .getInstance().getContext().getExternalCacheDir().getAbsolutePath();
        List<String> args = new ArrayList<String>();
        // Keywords go into a mutable list so that group keywords can append more; duplicates do no
        // harm because each section only checks contains.
        args.addAll(Arrays.asList(parts));
        // No keywords at all means a default set of two.
        if (args.size() == 0)
        {
            Log.i(TAG, "----->DiskClean:default");
            args.add("iqiyi");
            args.add("ifly");
        }
        // startup and all are group keywords that expand into individual ones; both may be given,
        // and their entries simply overlap.
        if (args.contains("startup"))
        {
            Log.i(TAG, "----->DiskClean:startup");
            args.add("iqiyi");
            args.add("volley");
            args.add("ifly");
            args.add("installfile");
            args.add("baidu");
        }
        if (args.contains("all"))
        {
            Log.i(TAG, "----->DiskClean:all");
            args.add("iqiyi");
            args.add("volley");
            args.add("ifly");
            args.add("log");
            args.add("installfile");
            args.add("externel.data.cache");
            args.add("data.cache");
            args.add("dcim");
            args.add("qqmusic");
        }

        Log.i(TAG, "----->DiskClean");

        // Each section runs on its own keyword, and an exception in one is printed without
        // stopping the following sections.
        if (args.contains("volley"))
        {
            Log.i(TAG, "----->DiskClean:volley");
            try
            {
                // Clears the volley folder under the app's internal cache dir; the trailing
                // boolean is interpreted by FileUtil.deleteDir.
                FileUtil.deleteDir(new File(UmKernel.getInstance().getContext().getCacheDir(), "volley"), false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (args.contains("dcim"))
        {
            Log.i(TAG, "----->DiskClean:dcim");
            try
            {
                // Clears the DCIM folder at the root of external storage.
                FileUtil.deleteDir(new File(sdcardPath + "/DCIM"), false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (args.contains("baidu"))
        {
            Log.i(TAG, "----->DiskClean:baidu");
            try
            {
                FileUtil.deleteDir(new File(sdcardPath + "/baidu"), false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (args.contains("qqmusic"))
        {
            Log.i(TAG, "----->DiskClean:baidu");
            try
            {
                FileUtil.deleteDir(new File(sdcardPath + "/qqmusicpad"), false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (args.contains("iqiyi"))
        {
            Log.i(TAG, "----->DiskClean:iqiyi");
            // The app's process is killed first, before its folders are deleted.
            KillProcess(UmKernel.getInstance().getContext().getApplicationContext(), "com.qiyi.video.pad");
            String rootDirectory = Environment.getExternalStorageDirectory().toString() + "/";

            List<String> deleteFiles = new ArrayList<String>();
            deleteFiles.add("QIYIVideo");
            deleteFiles.add("QIYIVideoHD");
            deleteFiles.add("QIYIVideoP2P");
            deleteFiles.add("QiYiVideo_Local");
            deleteFiles.add("iqiyi");
            deleteFiles.add("iqiyi_p2p");
            deleteFiles.add(".qiyi");
            deleteFiles.add("temp/qiyi");
            deleteFiles.add("Android/data/com.qiyi.video.pad");
            deleteFiles.add("Android/data/com.qiyi.video");

            try
            {
                // One try wraps the whole loop, so an exception on one folder skips every folder
                // after it.
                for (String delFile : deleteFiles)
                {
                    FileUtil.deleteDir(new File(rootDirectory + delFile), false);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (externalCachePath != null)
        {
            if (args.contains("ifly"))
            {
                try
                {
                    File iflPath = new File(externalCachePath);
                    // Only a directory is scanned, and only plain files in it are considered;
                    // subfolders are left alone.
                    if (iflPath.isDirectory())
                    {
                        File[] listFiles = iflPath.listFiles();
                        for (int i = 0; i < listFiles.length; i++)
                        {
                            if (listFiles[i].isFile())
                            {
                                try
                                {
                                    // A file is kept when StringUtils.parseLong turns its name
                                    // into 0 and deleted otherwise, so a file named 1699999 goes
                                    // and one named 0 stays; what a non-numeric name yields
                                    // depends on parseLong.
                                    if (StringUtils.parseLong(listFiles[i].getName()) == 0)
                                        continue;

                                    // The result of delete is ignored, and the empty catch lets
                                    // the loop move on to the next file.
                                    listFiles[i].delete();
                                }
                                catch (Exception ee)
                                {
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        if (externalCachePath != null)
        {
            // No group keyword adds aispeech, so this section runs only when that keyword is
            // passed explicitly.
            if (args.contains("aispeech"))
            {
                try
                {
                    FileUtil.deleteDir(new File(externalCachePath + "/AISpeechCache"), false);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        if (args.contains("log"))
        {
            Log.i(TAG, "----->DiskClean:mtklog|anr");
            try
            {
                // Both log folders share one try, so a failure on the first skips the second.
                FileUtil.deleteDir(new File("/sdcard/mtklog"), false);
                FileUtil.deleteDir(new File("/data/anr"), false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (args.contains("installfile"))
        {
            Log.i(TAG, "----->DiskClean:installfile");
            try
            {
                File sdcard = new File(sdcardPath);

                // Removes loose .apk, .zip and .tmp files from the external storage root; the
                // extra boolean flags belong to FileUtil.deleteDir.
                FileUtil.deleteDir(sdcard, false, false, ".apk");
                FileUtil.deleteDir(sdcard, false, false, ".zip");
                FileUtil.deleteDir(sdcard, false, false, ".tmp");
                FileUtil.deleteDir(new File(sdcardPath + "/UMRemoteLog.txt"));
                FileUtil.deleteDir(new File("/sdcard/upgrade"));
                // Also clears the update folder named by PathUtils for this app.
                FileUtil.deleteDir(new File(PathUtils.getUpdatePath(UmKernel.getInstance().getContext().getApplicationContext())), false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (args.contains("data.cache"))
        {
            Log.i(TAG, "----->DiskClean:data cache");
            try
            {
                // Clears the app's own internal cache directory.
                FileUtil.deleteDir(new File(internalCachePath), false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (externalCachePath != null)
        {
            // No group keyword adds externel.data.sdcard; only an explicit keyword reaches this
            // branch, which targets the whole external storage root.
            if (args.contains("externel.data.sdcard"))
            {
                Log.i(TAG, "----->DiskClean:sdcard all data");
                try
                {
                    File sdcard = new File(sdcardPath);
                    try
                    {
                        FileUtil.deleteDir(sdcard, false);
                    }
                    catch (Exception e1)
                    {
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        if (externalCachePath != null)
        {
            if (args.contains("externel.data.cache"))
            {
                Log.i(TAG, "----->DiskClean:externel data cache");
                try
                {
                    File externelCahe = new File(externalCachePath);
                    if (externelCahe.isDirectory())
                    {
                        // Walks up from the app's external cache dir: its parent is this app's
                        // package folder, and that folder's parent is the shared data folder
                        // listing every package.
                        File Android = new File(externelCahe.getParent());
                        if (Android.isDirectory())
                        {
                            File dataDir = new File(Android.getParent());
                            if (dataDir.isDirectory())
                            {
                                File[] listFiles = dataDir.listFiles();
                                // For each package folder found there, the cache subfolder is
                                // deleted.
                                for (int i = 0; i < listFiles.length; i++)
                                {
                                    if (listFiles[i].isDirectory())
                                    {
                                        FilenameFilter filter = new FilenameFilter()
                                        {
                                            public boolean accept(File dir, String filename)
                                            {
                                                // The filter accepts only an entry named exactly
                                                // cache.
                                                return filename.equals("cache");
                                            }
                                        };

                                        File[] filenames = listFiles[i].listFiles(filter);
                                        for (int j = 0; j < filenames.length; j++)
                                        {
                                            try
                                            {
                                                // Per-folder try: a failure on one package's cache
                                                // is ignored and the loop goes on to the next
                                                // package.
                                                FileUtil.deleteDir(filenames[j], false);
                                            }
                                            catch (Exception e)
                                            {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getROMVersion()
    {
        // Prefers ro.custom.build.version; an empty value falls back to ro.build.display.id, and a
        // failed command on either path yields NO VERSION.
        ShellUtils.CommandResult sr = ShellUtils.execCommand("getprop ro.custom.build.version", false, true);
        if (sr.result == 0)
        {
            if (StringUtils.isEmpty(sr.successMsg))
            {
                ShellUtils.CommandResult res = ShellUtils.execCommand("getprop ro.build.display.id", false, true);
                if (res.result == 0)
                    return res.successMsg;

                return "NO VERSION";
            }

            return sr.successMsg;
        }
        return "NO VERSION";
    }

    public static String getSerialNumber()
    {
        // Only the exit status is checked, so a property that is unset still comes back as
        // whatever successMsg holds.
        ShellUtils.CommandResult sr = ShellUtils.execCommand("getprop gsm.serial", false, true);
        if (sr.result == 0)
        {
            return sr.successMsg;
        }
        return "NO SN";
    }

    public static String getROMModelName()
    {
        // Empty string when the getprop command fails.
        ShellUtils.CommandResult sr = ShellUtils.execCommand("getprop ro.product.fridge.model", false, true);
        if (sr.result == 0)
            return sr.successMsg;

        return "";
    }

    public static String getROMModelSystem()
    {
        // Same pattern as getROMModelName for a different property.
        ShellUtils.CommandResult sr = ShellUtils.execCommand("getprop ro.product.system.model", false, true);
        if (sr.result == 0)
            return sr.successMsg;

        return "";
    }

    public static int getCrashCounter()
    {
        // Read from UMConfigStorage; no method in this class writes this key.
        return UMConfigStorage.getConfigIntValue("CrashCounter");
    }

    public static int getLastCrashTime()
    {
        // Returned as an int straight from the CrashTime key.
        return UMConfigStorage.getConfigIntValue("CrashTime");
    }

    public static long getMachineRunTime()
    {
        // Total run time is kept as plain text in /sdcard/totalruntime; a failed read, such as a
        // missing file, writes 0 there and returns 0.
        ShellUtils.CommandResult sr = ShellUtils.execCommand("cat /sdcard/totalruntime", false, true);
        if (sr.result == 0)
        {
            return StringUtils.parseLong(sr.successMsg);
        }
        ShellUtils.execCommand("echo 0 > /sdcard/totalruntime", false, true);
        return 0;
    }

    public static void setMachineRunTime(long tickets)
    {
        // Overwrites the file with the given value, which getMachineRunTime reads back.
        ShellUtils.execCommand("echo " + tickets + " > /sdcard/totalruntime", false, true);
    }

    /**
     * Broadcast actions for the daemon and custom system intents; the methods below send them and
     * carry their data as extras.
     */
    static final String KNRL_MSG_HEARTBEAT = "com.belnedex.fridge.action.dameon.heartbeat";
    static final String KNRL_MSG_HEARTBEAT_DISABLE = "com.belnedex.fridge.action.dameon.heartbeat.disable";
    static final String KNRL_MSG_HOME_KEY = "com.belnedex.fridge.action.dameon.homekey";
    static final String KNRL_MSG_RUN_SCRIPT = "com.belnedex.fridge.action.dameon.runscript";
    static final String KNRL_MSG_UPDATE_ROM = "com.belnedex.fridge.action.dameon.updaterom";
    static final String KNRL_MSG_UPDATE_FILE = "com.belnedex.fridge.action.dameon.updatefile";
    static final String KNRL_MSG_SHOW_KEYWND = "android.intent.action.USER_SHOW_BACKKEY";
    static final String KNRL_MSG_HIDE_KEYWND = "android.intent.action.USER_HIDE_BACKKEY";
    static final String KNRL_MSG_SWKB_SHOW = "android.intent.action.INPUT_METHOD_SHOW";
    static final String KNRL_MSG_SWKB_HIDE = "android.intent.action.INPUT_METHOD_HIDE";
    static final String KNRL_MSG_SET_MIC_GAIN = "android.intent.action.SET_MIC_GAIN";
    static final String KNRL_MSG_SET_SPEAKER_GAIN = "android.intent.action.SET_LOUDSPEAKER_GAIN";
    static final String KNRL_MSG_LAUNCH_WIFIADB = "android.intent.action.WIFI_ADB";
    public static final String UM_MSG_APP_INSTALL = "com.belnedex.action.installapk";
    public static final String UM_MSG_APP_UNINSTALL = "com.belnedex.action.uninstallapk";

    public static void AppHeartBeat(long id, Context context)
    {
        // The heartbeat carries this app's package name as extra package and the caller's counter
        // as extra beats.
        Intent intent = new Intent(KNRL_MSG_HEARTBEAT);
        intent.putExtra("package", context.getApplicationInfo().packageName);
        intent.putExtra("beats", id);
        context.sendBroadcast(intent);
    }

    public static void AppHeartBeatDisable(Context context)
    {
        // Sends only the package name, under the disable action.
        Intent intent = new Intent(KNRL_MSG_HEARTBEAT_DISABLE);
        intent.putExtra("package", context.getApplicationInfo().packageName);
        context.sendBroadcast(intent);
        Log.d(TAG, "AppHeartBeatDisable");
    }

    public static void AppRestart(Context context, String appPID)
    {
        // Only the pid string reaches the native call.
        jniSystemUtils.appRestart(appPID);
    }

    public static void SysReboot(Context context)
    {
        // The native reboot request comes first; the timer then gives a second path that runs
        // reboot through a root shell after 30000 ms, under the key SystemReboot.
        jniSystemUtils.sysReboot();
        UMTimer.getInstance().startTimer("SystemReboot", 30000, 1, new UMTimer.UMTimerOutListener()
        {
            @Override
            public void UMTimeOut(String Key)
            {
                ShellUtils.execCommand("reboot", true, true);
            }
        });
    }

    public static void ROMRecover(Context context)
    {
        jniSystemUtils.romRecover();
    }

    public static void KillProcess(Context context, String processName)
    {
        // Only the process name is passed to the native layer.
        jniSystemUtils.killProcess(processName);
    }

    public static void KillAlipayProcess(Context context)
    {
        // A fixed process name passed through KillProcess.
        KillProcess(context, "com.belnedex.um_alipay");
    }

    public static void updateFiles(Context context, String zipFileName)
    {
        // The daemon performs the update; this only sends the zip path as extra zipfile.
        Intent intent = new Intent(KNRL_MSG_UPDATE_FILE);
        intent.putExtra("zipfile", zipFileName);
        context.sendBroadcast(intent);
        Log.d(TAG, "updateFiles: " + zipFileName);
    }

    public static void runScript(Context context, String scriptFileName)
    {
        // The script path goes as extra scriptfile; the daemon runs it.
        Intent intent = new Intent(KNRL_MSG_RUN_SCRIPT);
        intent.putExtra("scriptfile", scriptFileName);
        context.sendBroadcast(intent);
        Log.d(TAG, "runScript: " + scriptFileName);
    }

    public static void updateROM(Context context, String zipFileName)
    {
        // The ROM package path goes as extra romfile.
        Intent intent = new Intent(KNRL_MSG_UPDATE_ROM);
        intent.putExtra("romfile", zipFileName);
        context.sendBroadcast(intent);
        Log.d(TAG, "updateROM: " + zipFileName);
    }

    public static void setSystemTime(Context context, long msec)
    {
        // System time in milliseconds, set by the native layer.
        jniSystemUtils.setSystemTime(msec);
    }

    public static Boolean isAgreeProtocol()
    {
        // True only when the stored agree_protocol value equals the text true; any other stored
        // value gives false.
        return StringUtils.isEqual("true", UMConfigStorage.getConfigValue("agree_protocol"));
    }

    // 得到当前屏幕亮度的值  返回是单位是比例
    public static int getScreenBrightness()
    {
        int nowBrightnessValue = 0;
        try
        {
            // The system value is read from Settings.System on a 0–255 scale; a missing setting
            // leaves 0.
            nowBrightnessValue = android.provider.Settings.System.getInt(UmKernel.getInstance().getContext()
                    .getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);
        }
        catch (Settings.SettingNotFoundException e)
        {
            e.printStackTrace();
        }
        // Integer scaling to a percentage: 128 gives 128 * 100 / 255 = 50.
        return nowBrightnessValue * 100 / 255;
    }

    public static void setScreenBrightness(int percent)
    {
        // Inverse scaling: 50 % gives 127, which getScreenBrightness reads back as 49, so a
        // set-then-get round trip can differ by one. Writing system settings needs the
        // WRITE_SETTINGS permission.
        android.provider.Settings.System.putInt(UmKernel.getInstance().getContext().getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS, percent * 255 / 100);
    }

    public static void setBackKeyVisibility(Context context, boolean visible)
    {
        // Showing and hiding use two separate actions, not one action with an extra.
        if (visible)
            context.sendBroadcast(new Intent(KNRL_MSG_SHOW_KEYWND));
        else
            context.sendBroadcast(new Intent(KNRL_MSG_HIDE_KEYWND));

        Log.d(TAG, "setBackKeyVisibility: " + visible);
    }

    public static void setKeyboardVisibility(boolean visible)
    {
        // The keyboard show and hide actions go out through the kernel's context, not a caller's.
        if (visible)
        {
            Intent intent = new Intent(KNRL_MSG_SWKB_SHOW);
            UmKernel.getInstance().getContext().sendBroadcast(intent);
        }
        else
        {
            Intent intent = new Intent(KNRL_MSG_SWKB_HIDE);
            UmKernel.getInstance().getContext().sendBroadcast(intent);
        }

        Log.d(TAG, "setKeyboardVisibility: " + visible);
    }

    public static void setSpeakerGain(int percent)
    {
        Intent intent = new Intent(KNRL_MSG_SET_SPEAKER_GAIN);
        // The percent is sent unchanged as int extra value; no range check happens here.
        intent.putExtra("value", percent);
        UmKernel.getInstance().getContext().sendBroadcast(intent);
        Log.d(TAG, "setSpeakerGain: " + percent);
    }

    public static void setMICGain(int percent)
    {
        Intent intent = new Intent(KNRL_MSG_SET_MIC_GAIN);
        // Same as setSpeakerGain, on the microphone gain action.
        intent.putExtra("value", percent);
        UmKernel.getInstance().getContext().sendBroadcast(intent);
        Log.d(TAG, "setMICGain: " + percent);
    }

    // 升级tp驱动
    public static boolean upgradeTPDriver(String fileName)
    {
        int ret = jniSystemUtils.upgradeTPDriver(fileName);
        // Only -1 counts as failure; every other native code, other negatives included, is
        // reported as success.
        return (ret != -1);
    }

    public static String getTPUpgradeMsg()
    {
        // Progress or result text from the native upgrade, returned unchanged.
        return jniSystemUtils.getTPUpgradeMsg();
    }

    public static int startTPCalibrate()
    {
        return jniSystemUtils.startTPCalibrate();
    }

    public static String getTPCalibrateResult()
    {
        return jniSystemUtils.getTPCalibrateResult();
    }

    //---------------------------------------------------------------------------
    // 返回值       PackageInfo
    //---------------------------------------------------------------------------
    public static PackageInfo getPackageInfo(Context context, String fileNmae)
    {
        // Parses an archive file rather than an installed package; getPackageArchiveInfo returns
        // null when the file can't be parsed.
        return context.getApplicationContext().getPackageManager().getPackageArchiveInfo(fileNmae, PackageManager.GET_ACTIVITIES);
    }

    public static void uninstallAppSilent(Context context, String packageName)
    {
        // Removal is left entirely to the native call.
        jniSystemUtils.uninstallAppSilent(packageName);
    }

    public static void notifyAppInstall(Context context, String fileName)
    {
        Intent intent = new Intent(UM_MSG_APP_INSTALL);
        PackageInfo info = getPackageInfo(context, fileName);
        // The broadcast is sent even when the archive can't be parsed, just without the
        // packageName and versionCode extras.
        if (info != null)
        {
            intent.putExtra("packageName", info.packageName);
            intent.putExtra("versionCode", info.versionCode);
        }
        context.sendBroadcast(intent);
    }

    public static void installAppSilent(Context context, String fileName)
    {
        // The install broadcast goes out before the install itself starts.
        notifyAppInstall(context, fileName);
        // Files under /data/ go to the system installer screen; any other path goes to the native
        // silent installer.
        if (fileName.startsWith("/data/"))
        {
            installAppNormal(context, fileName);
        }
        else
        {
            jniSystemUtils.installAppSilent(fileName);
        }
        Log.d(TAG, "installAppSilent: " + fileName);
    }

    public static void installAppNormal(Context context, String fileName)
    {
        Uri apkUri = Uri.fromFile(new File(fileName));
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(installIntent);
    }

    public static void launchBluetoothSetup(Context context)
    {
        // An explicit component in the system settings package; if the device lacks that activity,
        // startActivity throws.
        ComponentName componentName = new ComponentName("com.android.settings",
                "com.android.settings.bluetooth.CCTBluetoothSettings");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    public static void launchCameraApp(Context context)
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        context.startActivity(intent);
    }

    public static void launchSettings(Context context)
    {
        // Opens the settings package through its launch intent, with any failure printed.
        launchAppByPackageName(context, "com.android.settings");
    }

    public static void launchWifiADB(Context context)
    {
        // Daemon broadcast with no extras.
        Intent intent = new Intent(KNRL_MSG_LAUNCH_WIFIADB);
        context.sendBroadcast(intent);
        Log.d(TAG, "launchWifiADB");
    }

    public static void launchFactoryMode(Context context)
    {
        Intent intent = new Intent();
        intent.setAction("android.provider.Telephony.SECRET_CODE");
        // The secret-code action with its code carried as the host of the data URI.
        intent.setData(Uri.parse("android_secret_code://66"));
        context.sendBroadcast(intent);
    }

    //---------------------------------------------------------------------------
    // 功能         判读应用是否安装
    // 参数说明     packageName：应用包名, 如com.belnedex.app
    // 返回值       布尔型
    public static boolean isAppInstalled(Context context, String packageName)
    {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try
        {
            // The package counts as installed when getPackageInfo returns, and as not installed
            // when it throws NameNotFoundException.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            installed = false;
        }
        return installed;
    }

    //---------------------------------------------------------------------------
    // 功能         判读Activity是否在前台
    // 参数说明     className：Activity的类名, 如com.belnedex.app.MainActivity
    // 返回值       布尔型
    public static boolean isActivityForeground(Context context, String className)
    {
        try
        {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(
                    Context.ACTIVITY_SERVICE);
            // Compares against the top activity of the most recent task; an empty list or any
            // exception gives false. From Lollipop on, getRunningTasks reports only the caller's
            // own tasks.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            return taskInfo.get(0).topActivity.getClassName().equals(className);
        }
        catch (Exception e)
        {

        }
        return false;
    }

    public static String getOriginalMac(Context context)
    {
        // Unlike getMacAddress, separators are kept, with dashes turned into colons and letters
        // lower-cased: AA-BB-CC-DD-EE-FF gives aa:bb:cc:dd:ee:ff.
        return MACUtils.getMac(context).replace("-", ":").toLowerCase();
    }

    /*
     * 阿里连接字符串
     */
    public static String getALinkConnectString(Context context, String model)
    {
        // The model and the colon-form MAC are appended as query parameters to a fixed base
        // string.
        return "http://smart.aliyun.com/download.htm?model=" + model + "&mac=" + getOriginalMac(context);
    }

    public static String getProcessName(Context context)
    {
        String strProcessName = "";
        // Matches this process by pid against the running app processes; an empty string comes
        // back when none matches.
        int currenPid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List iList = am.getRunningAppProcesses();
        PackageManager pm = context.getPackageManager();
        for (Iterator iterator = iList.iterator(); iterator.hasNext(); )
        {
            ActivityManager.RunningAppProcessInfo appProcInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
            try
            {
                if (appProcInfo.pid != currenPid)
                    continue;
                strProcessName = appProcInfo.processName;
                break;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return strProcessName;
    }

    public static void launchAppByPackageName(Context context, String packageName)
    {
        try
        {
            // When the package has no launch intent the argument is null and startActivity throws;
            // the exception is printed and nothing opens.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //---------------------------------------------------------------------------
    // 功能         判读应用是否运行，通过ps查找
    // 参数说明     packageName：应用包名, 如com.belnedex.app
    // 返回值       布尔型
    public static boolean isAppRuning(Context context, String packageName)
    {
        // The package name is quoted for the shell, and ps is filtered through grep as root.
        String cmd = "ps |grep " + shellQuote(packageName);
        ShellUtils.CommandResult sr = ShellUtils.execCommand(cmd, true, true);
        if (sr.result == 0)
        {
            // contains is a substring test, so a name such as com.a also matches a running
            // com.a.b.
            if (sr.successMsg.contains(packageName))
                return true;
            return false;
        }
        return false;
    }

    public static boolean isAppBackground(Context context, String packageName)
    {
        // Background means the reported foreground app differs, so an empty result from
        // getForeroundApp also counts as background.
        String cur = getForeroundApp(context);
        if (cur.equals(packageName))
            return false;
        return true;
    }

    public static boolean isAppBackground(Context context)
    {
        // Checks this app's own package.
        return isAppBackground(context, context.getPackageName());
    }

    public static String getForeroundApp(Context context)
    {
        String packageName = "";
        try
        {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // From Lollipop on, the hidden processState field is read by reflection; if the field
            // can't be found or read, the empty string comes back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                ActivityManager.RunningAppProcessInfo currentInfo = null;
                Field field = null;
                // Among processes with foreground importance, the first whose processState equals
                // this constant is taken.
                int START_TASK_TO_FRONT = 2;
                try
                {
                    field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
                }
                catch (Exception e)
                {
                    return packageName;
                }
                List<ActivityManager.RunningAppProcessInfo> appList = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo app : appList)
                {
                    if (app != null && app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    {
                        Integer state = null;
                        try
                        {
                            state = field.getInt(app);
                        }
                        catch (Exception e)
                        {
                            return packageName;
                        }
                        if (state != null && state == START_TASK_TO_FRONT)
                        {
                            currentInfo = app;
                            break;
                        }
                    }
                }
                if (currentInfo != null)
                {
                    // Returns the process name, which matches the package unless the app runs
                    // under a custom process name.
                    packageName = currentInfo.processName;
                }

                return packageName;
            }
            else
            {
                // Before Lollipop, the package of the top activity in the most recent task is
                // used.
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                if (runningTasks != null && !runningTasks.isEmpty())
                {
                    ComponentName componentInfo = runningTasks.get(0).topActivity;
                    if (componentInfo != null)
                    {
                        packageName = componentInfo.getPackageName();
                    }
                }
                return packageName;
            }
        }
        catch (Exception e)
        {

        }
        return packageName;
    }

    public static String getLauncherPackageName(Context context)
    {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        if (resolveInfo == null || resolveInfo.activityInfo == null)
            return "";

        // Only a home activity whose package starts with com.belnedex. is reported; any other
        // launcher yields an empty string.
        if (resolveInfo.activityInfo.packageName.startsWith("com.belnedex."))
        {
            return resolveInfo.activityInfo.packageName;
        }
        return "";
    }

    public static boolean isLauncherPackageName(Context context, String packageName)
    {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Every activity answering the home intent is checked, not just the default one, so any
        // installed launcher matches.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfos == null || resolveInfos.size() == 0)
            return false;

        for (ResolveInfo info : resolveInfos)
        {
            if (info.activityInfo.packageName.equals(packageName))
            {
                return true;
            }
        }
        return false;
    }

    public static Context getLauncherPackageContext(Context context)
    {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        // An unresolved home intent gives null, as does any home package outside com.belnedex. or
        // a package that can't be found.
        if (resolveInfo.activityInfo == null)
            return null;

        if (resolveInfo.activityInfo.packageName.startsWith("com.belnedex."))
        {
            try
            {
                // CONTEXT_IGNORE_SECURITY is passed when creating the launcher package's context.
                return context.createPackageContext(resolveInfo.activityInfo.packageName,
                        Context.CONTEXT_IGNORE_SECURITY);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean runCommandRoot(String cmd)
    {
        // Runs through a root shell and reports true only for exit status 0.
        ShellUtils.CommandResult sr = ShellUtils.execCommand(cmd, true, true);
        if (sr.result == 0)
            return true;
        return false;
    }

    public static void wakeOff(Context context)
    {
        Intent intent = new Intent();
        // Power-key request with extra do_power set to off; wakeOn sends the same action with on.
        intent.setAction("android.intent.action.USER_POWERKEY");
        intent.putExtra("do_power", "off");
        context.sendBroadcast(intent);
    }

    public static void wakeOn(Context context)
    {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.USER_POWERKEY");
        intent.putExtra("do_power", "on");
        context.sendBroadcast(intent);
    }

    public static String getNativeLibraryFullPath(Context context, String filename)
    {
        ApplicationInfo appinfo = context.getApplicationInfo();
        // Prefers the app's own native library directory and falls back to /system/lib when the
        // file isn't there; the fallback path itself is not checked.
        String fullname = "/system/lib/" + filename;
        if (new File(appinfo.nativeLibraryDir + "/" + filename).exists())
            fullname = appinfo.nativeLibraryDir + "/" + filename;
        return fullname;
    }

    public static boolean setOTGPower(boolean isOn)
    {
        // Writes on or off to the /dev/UsbCamera node without root.
        String cmd = "echo " + (isOn ? "on" : "off") + " > /dev/UsbCamera";
        ShellUtils.CommandResult sr = ShellUtils.execCommand(cmd, false, true);
        if (sr.result == 0)
        {
            // The echo output goes into the node, so a zero exit status of the write means
            // success; a failed command reports false.
            return true;
        }
        return false;
    }

    public static void sendKeyEvent(final int key)
    {
        // The home key goes out as a daemon broadcast; every other key code runs input keyevent as
        // root on a cached thread, so the shell call does not block the caller.
        if (key == KeyEvent.KEYCODE_HOME)
        {
            try
            {
                UmKernel.getInstance().getContext().sendBroadcast(new Intent(KNRL_MSG_HOME_KEY));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            UmKernel.getInstance().runCachedThread(new Runnable()
            {
                @Override
                public void run()
                {
                    runCommandRoot("input keyevent " + key);
                }
            });
        }
    }

    public static List<String> getRunningProcessList(Context context)
    {
        List<String> ProcessList = new ArrayList<String>();
        // Root ps filtered to lines containing com.; the extra boolean passed here belongs to
        // ShellUtils.
        ShellUtils.CommandResult sr = ShellUtils.execCommand("ps |grep com.", true, true, true);
        if (sr.result == 0)
        {
            StringBuffer process = new StringBuffer(sr.successMsg);
            // Each entry runs from a com. occurrence to the next newline, so a line ending in
            // com.a.b gives com.a.b.
            int istart = process.indexOf("com.", 0);
            while (istart != -1)
            {
                int iend = process.indexOf("\n", istart);
                // A last entry with no trailing newline makes indexOf return -1, which ends the
                // loop.
                if (iend < istart)
                    break;

                ProcessList.add(process.substring(istart, iend));
                istart = process.indexOf("com.", iend);
            }
        }
        return ProcessList;
    }

    public static Map<String, Integer> getBgProcessMemList(Context context)
    {
        Map<String, Integer> ProcessList = new HashMap<String, Integer>();
        ShellUtils.CommandResult sr = ShellUtils.execCommand("top -n 1", false, true, true);
        if (sr.result == 0)
        {
            Scanner reader = new Scanner(sr.successMsg);
            while (reader.hasNextLine())
            {
                String line = reader.nextLine();
                String[] word = line.split(" ");
            }
        }
        return ProcessList;
    }

    public static int getBatteryLevel(Context context)
    {
        List<String> ProcessList = new ArrayList<String>();
        // Reads the dumpsys battery text and turns level and scale into a percentage: level 45
        // with scale 100 gives 45, and level 3 with scale 5 gives 60.
        ShellUtils.CommandResult sr = ShellUtils.execCommand("dumpsys battery", false, true, true);
        if (sr.result == 0)
        {
            StringBuffer process = new StringBuffer(sr.successMsg);
            int istart = process.indexOf("level: ", 0);
            if (istart != -1)
            {
                istart += "level: ".length();
                int iend = process.indexOf("\n", istart);
                // A value with no newline after it gives 0, as does a missing level line.
                if (iend < istart)
                    return 0;

                int level = StringUtils.parseInt(process.substring(istart, iend));

                istart = process.indexOf("scale: ", istart);
                if (istart != -1)
                {
                    istart += "scale: ".length();
                    iend = process.indexOf("\n", istart);
                    if (iend < istart)
                        return 0;

                    int scale = StringUtils.parseInt(process.substring(istart, iend));
                    // A scale of 0 gives 0 instead of dividing; a missing scale line falls through
                    // to the final 0.
                    return scale == 0 ? 0 : level * 100 / scale;
                }
            }
        }
        return 0;
    }

    public static String getAppMeta(Context context, String key)
    {
        try
        {
            // Reads this app's manifest meta-data; an empty or missing value, or any exception,
            // gives null.
            ApplicationInfo info = context.getApplicationContext().getPackageManager().getApplicationInfo(
                    context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null)
            {
                String res = info.metaData.getString(key);
                if (StringUtils.isEmpty(res))
                    return null;
                return res;
            }
        }
        catch (Exception e)
        {
        }
        return null;
    }

    public static String getChannelName()
    {
        // Cached after the first non-null result; later calls skip the meta-data lookup.
        if (mChannelName == null)
            mChannelName = getAppMeta(UmKernel.getInstance().getContext(), "app_channel");
        return mChannelName;
    }

}
