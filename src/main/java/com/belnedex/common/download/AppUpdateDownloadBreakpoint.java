/*
 * Downloads an update APK through a shared DownloadManager with retries, tracking one download ID
 * at a time, then hands the finished file to an installer. startDownload builds a request whose
 * callback keeps the fraction done. The callback forwards progress, success and failure to the
 * single registered OnCompleteListener. On success it either broadcasts a silent-install intent or
 * opens the system package installer. Calls to startDownload are ignored while the tracked
 * download is still running, and setListener must be called first for events to reach the caller.
 */
package com.belnedex.common.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.coolerfall.download.DownloadCallback;
import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.belnedex.common.utils.FileUtil;

import java.io.File;

/**
 * 断点式APP更新下载器
 */
public class AppUpdateDownloadBreakpoint {

    private final String TAG = "DownloadBreakpoint";
    private final int MSG_PROGRESS = 1;
    private final int DELAY_TIME = 500;

    /** 实例对象 **/
    private static AppUpdateDownloadBreakpoint m_Instance;
    /** 下载管理器 **/
    private DownloadManager m_DownloadManager;
    /** 下载ID **/
    private int m_DownloadId = -1;
    /** 下载进度 **/
    private float m_Percent = 0;
    /** 下载监听事件 **/
    private OnCompleteListener m_Listener;


    /** 获取更新器实例对象 **/
    public static AppUpdateDownloadBreakpoint getInstance() {
        if (m_Instance == null) {
            m_Instance = new AppUpdateDownloadBreakpoint();
        }
        return m_Instance;
    }

    /** 设置下载监听事件 **/
    public void setListener(OnCompleteListener l) {
        m_Listener = l;
    }

    private AppUpdateDownloadBreakpoint() {
        m_DownloadManager = new DownloadManager(2);
    }

    /** 开始下载 **/
    public void startDownload(final Context context, final String filePath, String url , final Boolean isSilence) {
        // A second call while the tracked download runs returns without queuing anything, so only
        // one update download is active through this object.
        if (isDownload())
            return;

        // The ID is the current time in whole seconds, for example 1700000000123 ms gives
        // 1700000000, which fits in an int.
        m_DownloadId = (int) (System.currentTimeMillis() / 1000);
        DownloadRequest request = new DownloadRequest().setUrl(url)
                .setDestFilePath(filePath).setDownloadId(m_DownloadId)
                .setRetryTime(3).setDownloadCallback(new DownloadCallback() {
                    @Override
                    public void onStart(int downloadId, long totalBytes) {
                        Log.d("DownloadBreakpoint", "---->onStart, downloadId:" + downloadId);
                        m_Percent = 0;
                    }

                    @Override
                    public void onRetry(int downloadId) {
                        Log.d("DownloadBreakpoint", "---->onRetry, downloadId:" + downloadId);
                    }

                    @Override
                    public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
                        // Example: 512 of 2048 bytes gives 0.25, and the result is then clamped to
                        // the range 0 to 1 before being reported.
                        m_Percent = (float)bytesWritten / (float)totalBytes;
                        if (m_Percent > 1){
                            m_Percent = 1;
                        }else if (m_Percent < 0){
                            m_Percent = 0;
                        }
                        if (m_Listener != null)
                        {
                            m_Listener.onProgress(m_Percent);
                        }
                        Log.d("DownloadBreakpoint", "----->" + m_Percent * 100 + "%");
                    }

                    @Override
                    public void onSuccess(int downloadId, String path) {
                        Log.d("DownloadBreakpoint", "----->download success");
                        m_Percent = 100;
                        if (m_Listener != null){
                            m_Listener.onSuccess();
                        }
                        // isSilence chooses the install path: true sends a broadcast, false opens
                        // the installer screen.
                        if(isSilence){
                            // 静默安装
                            openAppSilence(context, filePath);
                        }else {
                            // 普通安装
                            openAppNormal(context,filePath);
                        }
                    }

                    @Override
                    public void onFailure(int downloadId, int statusCode, String errMsg) {
                        Log.e("DownloadBreakpoint", String.format("----->errorCode:%1$d, error:%2$s", statusCode, errMsg));
                        // On status 416 the leftover file at filePath plus .tmp is deleted before
                        // the failure is reported.
                        if (statusCode == 416){
                            FileUtil.deleteDir(new File(filePath + ".tmp"));
                        }

                        m_Percent = 0;
                        if (m_Listener != null) {
                            m_Listener.onError();
                        }
                    }
                });
        m_DownloadManager.add(request);
    }

    /** 获取下载进度 **/
    public float getPercent() {
        return m_Percent;
    }

    /** 是否正在进行下载任务 **/
    public boolean isDownload() {
        // Asks the manager about the last assigned ID, which is -1 before any download has
        // started.
        return m_DownloadManager.isDownloading(m_DownloadId);
    }

    /** 普通安装 **/
    public void openAppNormal(Context context, String apkPath){
        // 通过Intent安装APK文件
        Uri uri = Uri.fromFile(new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** 静默安装 **/
    public void openAppSilence(Context context, String apkPath){
        Intent intent = new Intent();
        // Nothing is installed here: the broadcast only carries the APK path under the extra key
        // apkPath for whatever receiver handles this action.
        intent.setAction("android.intent.action.SILENCE_INSTALL");
        intent.putExtra("apkPath", apkPath);
        context.sendBroadcast(intent);
    }
}
