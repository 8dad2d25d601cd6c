/*
 * Declares shared constants and no behaviour: preference keys for address parts and coordinates,
 * local file names for downloaded packages with matching .tmp names, a log file name, a broadcast
 * action string, category tokens, directory names and absolute paths, and a free-space threshold
 * of 150. Every member is public static final, so callers read them directly and never need an
 * instance.
 */
package com.belnedex.common.constant;

public class UMCacheFiles {

    /**
     * 省市区街道 SharePreference存储的key
     */
    public static final String UM_PROVINCE = "umProvince";
    public static final String UM_CITY = "umCity";
    public static final String UM_COUNTRY = "umCountry";
    public static final String UM_STREET = "umStreet";
    public static final String UM_STREET_NUMBER = "umStreetNumber";

    /**
     * 经纬度信息存储的key
     */
    public static final String UM_LOCATION_LATITUDE = "com.belnedex.location.latitude";
    /**
     * Unlike the plain keys above, the coordinate keys use dotted names, and code that reads them
     * back must use these exact strings.
     */
    public static final String UM_LOCATION_LONGITUDE = "com.belnedex.location.longitude";

    /**磁盘空间最小值 150M**/
    public static final int MIN_FREESPACE_SIZE = 150;

    /**产品自定义安装的APK在本地的缓存文件**/
    public static final String UMCACHE_CUMSTOM_INSTALL_APK = "UMCustomApp.apk";
    /**Launcher应用产品更新文件**/
    public static final String UMCACHE_LAUNCHER_UPDATE_FILE = "launcher-release.apk";
    /**冰箱UML升级下载的APK在本地的缓存文件**/
    public static final String UMCACHE_FRIDGE_INSTALL_APK = "BelnedexMediaAPK.apk";
    public static final String UMCACHE_FRIDGE_INSTALL_APK1 = "BelnedexMediaAPK1.apk";
    /**冰箱UML临时下载文件**/
    public static final String UMCACHE_FRIDGE_INSTALL_APK_TMP = "BelnedexMediaAPK.apk.tmp";
    /**
     * Each .tmp name is the final name with ".tmp" appended; for example "BelnedexMediaAPK1.apk"
     * becomes "BelnedexMediaAPK1.apk.tmp", so renaming a final name without its .tmp partner
     * breaks the pairing.
     */
    public static final String UMCACHE_FRIDGE_INSTALL_APK1_TMP = "BelnedexMediaAPK1.apk.tmp";
    /**冰箱UML通过ROM包升级下载文件*/
    public static final String UMCACHE_ROM_INSTALL_ZIP = "update.zip";
    public static final String UMCACHE_ROM_INSTALL_ZIP_TMP = "update.zip.tmp";

    /**冰箱日志上传的缓存文件**/
    public static final String UMCACHE_REMOTELOG = "UMRemoteLog.txt";
    /**冰箱应用磁盘使用情况广播Action**/
    public static final String UMCACHE_CLEAN_ACTION_BROADCAST_MSG = "com.belnedex.fridge.action.diskclean";
    /**冰箱应用磁盘使用的所有项**/
    public static final String UMCACHE_CLEAN_SDCARD = "externel.data.sdcard";
    /**
     * Each token is a distinct plain string, and "all" is one more token beside the single
     * categories, not built from them.
     */
    public static final String UMCACHE_CLEAN_ALL = "all";
    public static final String UMCACHE_CLEAN_LOG = "log";
    public static final String UMCACHE_CLEAN_IMAGELOADER = "imageLoader";
    public static final String UMCACHE_CLEAN_INSTALLFILE = "installfile";
    public static final String UMCACHE_CLEAN_DATACACHE = "data.cache";
    public static final String UMCACHE_CLEAN_EXTDATACACHE = "externel.data.cache";
    public static final String UMCACHE_CLEAN_IQIYI = "iqiyi";
    public static final String UMCACHE_CLEAN_BAIDU = "baidu";
    public static final String UMCACHE_CLEAN_IFLY = "ifly";
    public static final String UMCACHE_CLEAN_STARTUP = "startup";
    public static final String UMCACHE_CLEAN_DCIM = "dcim";
    public static final String UMCACHE_CLEAN_QQMUSIC = "qqmusic";
    public static final String UMCACHE_CLEAN_AISPEECH = "aispeech";
    /**
     * This holds the same text as UMCACHE_VOLLEY below, just as UMCACHE_CLEAN_IQIYI matches
     * UMCACHE_QIYI; they are separate constants, so editing one leaves the other unchanged.
     */
    public static final String UMCACHE_CLEAN_VOLLEY = "volley";

    /**清理功能删除的文件夹**/
    public static final String UMCACHE_UPGRADE = "/sdcard/upgrade";
    /**
     * The first four entries are absolute paths, while the names from UMCACHE_VOLLEY on have no
     * leading slash and only become a location once joined to some base directory.
     */
    public static final String UMCACHE_FOOD = "/sdcard/Food";
    public static final String UMCACHE_ANRLOGGER = "/data/anr";
    public static final String UMCACHE_MTKLOGGER = "/sdcard/mtklog";
    public static final String UMCACHE_VOLLEY = "volley";
    public static final String UMCACHE_AISPEECH = "AISpeechCache";
    public static final String UMCACHE_QIYIVIDEO = "QIYIVideo";
    public static final String UMCACHE_QIYIVIDEOP2P = "QIYIVideoP2P";
    public static final String UMCACHE_QIYIVIDEOLOCAL = "QiYiVideo_Local";
    /**
     * Relative entries may span several path segments, like this one under Android/data.
     */
    public static final String UMCACHE_QIYIVIDEO_EXT = "Android/data/com.qiyi.video";
    public static final String UMCACHE_QIYIVIDEOPAD_EXT = "Android/data/com.qiyi.video.pad";
    public static final String UMCACHE_QIYIVIDEOHD = "QIYIVideoHD";

    public static final String UMCACHE_QIYI = "iqiyi";
    public static final String UMCACHE_QIYIP2P = "iqiyi_p2p";
    public static final String UMCACHE_DQIYI = ".qiyi";
    public static final String UMCACHE_QIYITMP = "temp/qiyi";

    /**升级下载缓存的文件夹**/
    public static final String UMCACHE_APP_FULL_DIR = "upgrade/update/";
    /**
     * These directory names end with a slash so a file name can be appended directly:
     * "upgrade/update/" + "update.zip" gives "upgrade/update/update.zip", and both sit under
     * UMCACHE_APP_UPGRADE_DIR.
     */
    public static final String UMCACHE_APP_PATCH_DIR = "upgrade/patch/";
    public static final String UMCACHE_APP_UPGRADE_DIR = "upgrade/";

}
