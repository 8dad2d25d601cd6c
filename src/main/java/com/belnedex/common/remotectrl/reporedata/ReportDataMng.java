/*
 * Builds outgoing report objects, each tagged with a numeric code and a fresh header, through a
 * lazily created singleton. Every builder makes a new report, stores it in the matching field and
 * returns it, so each field only remembers the last report built. Headers come from
 * getReportHeadData. The init report also adds app versions, ROM details and a cached location.
 */
package com.belnedex.common.remotectrl.reporedata;

import com.belnedex.common.remotectrl.reporedata.device101.DeviceReportData;
import com.belnedex.common.remotectrl.reporedata.device103.InitReportData;
import com.belnedex.common.remotectrl.reporedata.device105.APKReportData;
import com.belnedex.common.remotectrl.reporedata.device109.DevicePassData;
import com.belnedex.common.remotectrl.reporedata.device109.DevicePassThrough;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.JniRomLicenceUtils;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.SystemUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportDataMng {

    private static ReportDataMng          _Instance;
    private        InitReportData         m_InitReportData;
    private        DeviceReportData       m_DeviceReportData;
    private        DevicePassThrough      m_DevicePassThroughData;
    private        ReportHeadData         m_ReportHeadData;
    private        APKReportData m_APKReportData;

    /**
     * These are written into each report's code field to tell report kinds apart: 103 init, 101
     * device, 105 APK running state, 109 pass-through and 107 service time sync.
     */
    public static final int INIT_REPORT_CODE = 103;
    public static final int DEVICE_REPORT_CODE = 101;
    public static final int APK_RUNNING_MSG_REPORT_CODE = 105;
    public static final int DEVICE_PASS_THROUGH = 109;
    public static final int SYN_SERVICE_TIME_CODE = 107;

    public static ReportDataMng getInstance() {
        // The first check skips locking once an instance exists. The check inside the lock stops
        // two threads racing here from both constructing an instance.
        if (_Instance == null) {
            synchronized (ReportDataMng.class) {
                if (_Instance == null) {
                    _Instance = new ReportDataMng();
                }
            }
        }
        return _Instance;
    }


    public DeviceReportData getDeviceReportData(List<Integer> arcode, List<Integer> srcode) {
        m_DeviceReportData = new DeviceReportData();
        m_DeviceReportData.setCode(DEVICE_REPORT_CODE);
        m_DeviceReportData.setHeader(getReportHeadData());
        m_DeviceReportData.setArcode(arcode);
        m_DeviceReportData.setSrcode(srcode);
        return m_DeviceReportData;
    }

    public DevicePassThrough getDevicePassThroughData(DevicePassData data){
        m_DevicePassThroughData = new DevicePassThrough();
        m_DevicePassThroughData.setCode(DEVICE_PASS_THROUGH);
        m_DevicePassThroughData.setHeader(getReportHeadData());
        m_DevicePassThroughData.setData(data);
        return m_DevicePassThroughData;
    }

    /**
     * Builds a new header on every call instead of caching one, so a changed device code or
     * version code in UMApplication shows up in the next report.
     */
    public ReportHeadData getReportHeadData() {
        m_ReportHeadData = new ReportHeadData();
        m_ReportHeadData.setDevicecode(UMApplication.getInstance().getDeviceCode());
        m_ReportHeadData.setVer(UMApplication.getInstance().getVersionCode());
        return m_ReportHeadData;
    }


    /**
     * This overload of getDeviceReportData takes a long mid, which is passed to the licence
     * lookup. It returns the init report with code 103, not a device report.
     */
    public InitReportData getDeviceReportData(long mid) {
        String romLicence = JniRomLicenceUtils.getRomLicenceWithoutException(mid);
        m_InitReportData = new InitReportData();
        m_InitReportData.setCode(INIT_REPORT_CODE);
        m_InitReportData.setHeader(getReportHeadData());
        // Relies on a new InitReportData already holding a data object; if getData returned null,
        // these calls would throw NullPointerException.
        m_InitReportData.getData().setSoftVersion(UMApplication.getInstance().getVersionName());
        m_InitReportData.getData().setBrand(UMApplication.getInstance().getBrand());
        m_InitReportData.getData().setModel(UMApplication.getInstance().getModel());
        m_InitReportData.getData().setType(UMApplication.getInstance().getDeviceType());
        m_InitReportData.getData().setReportTime(UMApplication.getInstance().getRemotePeriodTime());
        m_InitReportData.getData().setRomVersion(SystemUtils.getROMVersion());
        m_InitReportData.getData().setLo(SharedPreferencesCacheUtil.loadData("com.belnedex.location.longitude"));
        m_InitReportData.getData().setLa(SharedPreferencesCacheUtil.loadData("com.belnedex.location.latitude"));
        m_InitReportData.getData().setRomFactory(romLicence);
        String[] localPackageNames = UMApplication.getInstance().getLocalAppPackage();
        Map<String, String> localAppVersionMap = new HashMap<>();
        // A null package list is skipped and leaves the map empty, and a package listed twice
        // keeps only one entry.
        if (localPackageNames != null) {
            for (String name : localPackageNames) {
                localAppVersionMap.put(name, SystemUtils.getVersionName(UMApplication.getInstance(), name));
            }
        }
        // This is added after the loop, so the app's own version from the single-argument
        // getVersionName replaces any entry the loop wrote for the same package name.
        localAppVersionMap.put(UMApplication.getInstance().getPackageName(),
                SystemUtils.getVersionName(UMApplication.getInstance()));
        m_InitReportData.getData().setLocalAppVersionMap(localAppVersionMap);
        String[] thirdAppPackageNames = UMApplication.getInstance().getThirdAppPackage();
        Map<String, String> thirdAppVersionMap = new HashMap<>();
        if(thirdAppPackageNames != null) {
            for (String name : thirdAppPackageNames) {
                thirdAppVersionMap.put(name, SystemUtils.getVersionName(UMApplication.getInstance(), name));
            }
        }
        // Unlike the local map, this map does not get an entry for the app's own package.
        m_InitReportData.getData().setThirdAppVersionMap(thirdAppVersionMap);
        return m_InitReportData;
    }


    public APKReportData getAPKReportData() {
        m_APKReportData = new APKReportData();
        m_APKReportData.setCode(APK_RUNNING_MSG_REPORT_CODE);
        m_APKReportData.setHeader(getReportHeadData());
        // Numbers become strings by concatenation; for example, a free memory size of 1024 becomes
        // "1024".
        m_APKReportData.getData().setRunTime(""+UMApplication.getInstance().getAppRunTime());
        m_APKReportData.getData().setRamFreeSpace(""+SystemUtils.getFreeMemorySize());
        m_APKReportData.getData().setRomDataFreeSpace(""+SystemUtils.getFreeDataStorageSize());
        m_APKReportData.getData().setRomExtFreeSpace(""+SystemUtils.getFreeExternalStorageSize());
        m_APKReportData.getData().setFrameRate("30"); //default
        m_APKReportData.getData().setCrashCounter(""+SystemUtils.getCrashCounter());
        m_APKReportData.getData().setLastCrashTime(""+SystemUtils.getLastCrashTime());
        return m_APKReportData;
    }

    /**
     * Reuses APKReportData with code 107 and only a header, leaving the data fields unset. It also
     * replaces the APKReportData that getAPKReportData last stored.
     */
    public APKReportData getServiceTimeSynData(){
        m_APKReportData = new APKReportData();
        m_APKReportData.setCode(SYN_SERVICE_TIME_CODE);
        m_APKReportData.setHeader(getReportHeadData());
        return m_APKReportData;
    }



}
