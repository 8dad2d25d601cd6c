/*
 * Singleton that starts file downloads through one DownloadManager built with the value 2, and
 * that receives every request's callbacks itself, because it extends DownloadCallback and passes
 * itself to each request. For each download id it keeps a DownloadMessage in a concurrent map,
 * holding the caller's OnCompleteListener, the destination path and the fraction done so far.
 * startDownload records that entry and then queues the request. onStart and onProgress update the
 * fraction and forward it to the listener, while onSuccess and onFailure notify the listener and
 * drop the entry.
 */
package com.belnedex.common.remotectrl.utils;

import android.util.Log;

import com.coolerfall.download.DownloadCallback;
import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.belnedex.common.download.OnCompleteListener;
import com.belnedex.common.utils.FileUtil;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UMDownLoadFile extends DownloadCallback {
    private final String TAG = UMDownLoadFile.class.getSimpleName();
    /**
     * Keyed by download id; an entry lives from startDownload until onSuccess or onFailure, and
     * setLoadPercent creates one if it is absent.
     */
    private Map<Integer, DownloadMessage> mCompleteListenerMap = new ConcurrentHashMap<>();
    private DownloadManager mDownloadManager;
    private static UMDownLoadFile mInstance;

    private UMDownLoadFile() {
        this.mDownloadManager = new DownloadManager(2);
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static UMDownLoadFile getInstance() {
        if(mInstance == null) mInstance = new UMDownLoadFile();
        return mInstance;
    }

    /**
     * Attaches or replaces the listener for an id and keeps any stored path and percent; a new
     * entry starts at 0 with no path.
     */
    public void addListener(int downloadId, OnCompleteListener listener) {
        DownloadMessage loadMsg = this.mCompleteListenerMap.get(downloadId);
        if(loadMsg == null) {
            loadMsg = new UMDownLoadFile.DownloadMessage();
        }

        loadMsg.setListener(listener);
        this.mCompleteListenerMap.put(downloadId, loadMsg);
    }

    /**
     * Variant used by startDownload that also records the destination path, which onFailure later
     * needs to locate the .tmp file.
     */
    private void addListener(int downloadId, OnCompleteListener listener, String filePath) {
        DownloadMessage loadMsg = this.mCompleteListenerMap.get(downloadId);
        if(loadMsg == null) {
            loadMsg = new UMDownLoadFile.DownloadMessage();
        }

        loadMsg.setListener(listener);
        loadMsg.setFilePath(filePath);
        this.mCompleteListenerMap.put(downloadId, loadMsg);
    }

    private void setLoadPercent(int downloadId, float percent) {
        DownloadMessage loadMsg = this.mCompleteListenerMap.get(downloadId);
        if(loadMsg == null) {
            loadMsg = new UMDownLoadFile.DownloadMessage();
        }

        loadMsg.setPercent(percent);
        this.mCompleteListenerMap.put(downloadId, loadMsg);
    }

    private float getLoadPercent(int downloadId) {
        DownloadMessage loadMsg = this.mCompleteListenerMap.get(downloadId);
        return loadMsg != null ? loadMsg.getPercent() : 0.0F;
    }

    /**
     * Detaches only the listener, so the entry with its path and percent stays and callbacks keep
     * updating progress but notify no one; an unknown id is ignored.
     */
    public void removeListener(int downloadId) {
        if(this.mCompleteListenerMap.containsKey(downloadId)) {
            DownloadMessage loadMsg = this.mCompleteListenerMap.get(downloadId);
            loadMsg.setListener(null);
            this.mCompleteListenerMap.put(downloadId, loadMsg);
        }

    }

    private void removeLoadMsg(int downloadId) {
        this.mCompleteListenerMap.remove(Integer.valueOf(downloadId));
    }

    /**
     * Returns the stored fraction from 0 to 1, not a percentage, and returns 0 for unknown ids and
     * for finished downloads whose entries were removed.
     */
    public float getLoatPercent(int downloadId) {
        return this.mCompleteListenerMap.containsKey(downloadId)?this.mCompleteListenerMap.get(downloadId).getPercent():0.0F;
    }

    public boolean isDownload(int downloadId) {
        return this.mDownloadManager.isDownloading(downloadId);
    }

    public void onStart(int downloadId, long totalBytes) {
        Log.d(TAG, "-->onStart, downloadId:" + downloadId);
        Log.d(TAG, "--> 0%");
        this.setLoadPercent(downloadId, 0.0F);
        // setLoadPercent has just ensured an entry exists, so getListener is called on a non-null
        // message.
        OnCompleteListener listener = this.mCompleteListenerMap.get(Integer.valueOf(downloadId)).getListener();
        if(listener != null) listener.onProgress(0.0F);
    }

    public void onRetry(int downloadId) {
        Log.d(TAG, "-->onRetry, downloadId:" + downloadId);
    }

    public void onProgress(int downloadId, long progress, long total) {
        // A zero total is skipped entirely, which avoids dividing by zero, and progress beyond the
        // total is clamped to 1; for example, 512 of 2048 bytes gives 0.25.
        if(total != 0L) {
            float percent = Math.max(0.0F, Math.min(1.0F, (float)progress * 1.0F / (float)total));
            // percent is a fraction in [0, 1]; the log shows whole percentages
            int iPercent = (int)(percent * 100);
            // Logs only when the whole percentage rises: a stored 0.25 followed by 0.257 gives 25
            // against 25 and stays silent, while 0.26 logs 26%.
            int iPrePercent = (int)(this.getLoadPercent(downloadId) * 100);
            if(iPercent > iPrePercent) {
                Log.d(TAG, "--> " + iPercent + "%");
            }

            this.setLoadPercent(downloadId, percent);
            // The entry exists here because setLoadPercent created it if it was missing.
            OnCompleteListener listener = this.mCompleteListenerMap.get(Integer.valueOf(downloadId)).getListener();
            if(listener != null) listener.onProgress(percent);
        }
    }

    public void onSuccess(int downloadId, String filePath) {
        Log.d(TAG, "-->onSuccess,downloadId:" + downloadId);
        // Callbacks for ids with no entry are ignored.
        if(this.mCompleteListenerMap.containsKey(downloadId)) {
            OnCompleteListener listener = this.mCompleteListenerMap.get(Integer.valueOf(downloadId)).getListener();
            if(listener != null) listener.onSuccess();
            // Removing the entry after notifying means getLoatPercent reports 0 from then on.
            this.removeLoadMsg(downloadId);
        }

    }

    public void onFailure(int downloadId, int statusCode, String errMsg) {
        Log.d(TAG, "-->onFailure, errorCode:" + statusCode);
        if(this.mCompleteListenerMap.containsKey(downloadId)) {
            UMDownLoadFile.DownloadMessage downloadMessage = this.mCompleteListenerMap.get(downloadId);
            OnCompleteListener listener = downloadMessage.getListener();
            // A 416 status deletes the file at the destination path plus ".tmp" before the
            // listener is told of the error.
            if(statusCode == 416) {
                FileUtil.deleteDir(new File(downloadMessage.getFilePath() + ".tmp"));
            }

            if(listener != null) {
                listener.onError();
            }

            this.removeLoadMsg(downloadId);
        }

    }

    /**
     * Uses the NORMAL priority by default.
     */
    public void startDownload(int downloadId, String filePath, String url, OnCompleteListener listener) {
        this.startDownload(downloadId, filePath, url, DownloadRequest.Priority.NORMAL, listener);
    }

    public void startDownload(int downloadId, String filePath, String url, DownloadRequest.Priority priority, OnCompleteListener listener) {
        // A call for an id the manager already reports as downloading is ignored, so the existing
        // entry is kept and the new listener is never registered.
        if(!this.isDownload(downloadId)) {
            // The entry is stored before the request is queued so that the callbacks can find its
            // listener and path.
            this.addListener(downloadId, listener, filePath);
            // setRetryTime is given 3, and this instance becomes the callback for the request.
            DownloadRequest request = (new DownloadRequest()).setUrl(url).setDestFilePath(filePath).setDownloadId(downloadId).setRetryTime(3).setPriority(priority).setDownloadCallback(this);
            this.mDownloadManager.add(request);
        }

    }

    /**
     * Per-download record; percent holds a fraction from 0 to 1 despite its name.
     */
    private class DownloadMessage {
        OnCompleteListener listener;
        float percent;
        String filePath;

        public String getFilePath() {
            return this.filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public OnCompleteListener getListener() {
            return this.listener;
        }

        public void setListener(OnCompleteListener listener) {
            this.listener = listener;
        }

        public float getPercent() {
            return this.percent;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }
    }
}
