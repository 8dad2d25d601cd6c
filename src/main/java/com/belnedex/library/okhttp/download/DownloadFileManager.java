/*
 * Owns one shared download manager and tracks, per download id, the caller's completion listener,
 * target path and last progress fraction. startDownload records that entry and queues a request
 * with this object as its callback. Progress and results therefore come back through the
 * overridden callback methods, which update the entry, notify the listener, and drop the entry on
 * success or failure. removeListener only detaches the listener, so the stored percent stays
 * readable through getLoatPercent while the download continues.
 */
package com.belnedex.library.okhttp.download;

import android.util.Log;

import com.belnedex.common.download.OnCompleteListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadFileManager extends DownloadCallback{
    private final String TAG = DownloadFileManager.class.getSimpleName();
    private static DownloadFileManager mInstance;
    private DownloadManager mDownloadManager;
    private Map<Integer, DownloadMessage> mCompleteListenerMap;

    private DownloadFileManager() {
        this.mCompleteListenerMap = new ConcurrentHashMap<>();

        // Passes 2 as the thread size of the underlying queue.
        this.mDownloadManager = new DownloadManager(2);
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static DownloadFileManager getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadFileManager();
        }
        return mInstance;
    }

    /**
     * Reuses an existing entry, so reattaching a listener keeps the stored percent and path.
     */
    public void addListener(int key, OnCompleteListener listener) {
        DownloadMessage message = this.mCompleteListenerMap.get(key);
        if (message == null) {
            message = new DownloadMessage();
        }
        message.setListener(listener);
        this.mCompleteListenerMap.put(key, message);
    }

    private void addListener(int key, OnCompleteListener listener, String filePath) {
        DownloadMessage message = this.mCompleteListenerMap.get(key);
        if (message == null) {
            message = new DownloadMessage();
        }
        message.setListener(listener);
        message.setFilePath(filePath);
        this.mCompleteListenerMap.put(key, message);
    }

    /**
     * Creates an entry when none exists, so a percent can be stored before any listener is
     * attached.
     */
    private void setLoadPercent(int key, float percent) {
        DownloadMessage message = this.mCompleteListenerMap.get(key);
        if (message == null) {
            message = new DownloadMessage();
        }
        message.setPercent(percent);
        this.mCompleteListenerMap.put(key, message);
    }

    /**
     * Keeps the entry and its percent and clears only the listener; an unknown key does nothing.
     */
    public void removeListener(int key) {
        if (this.mCompleteListenerMap.containsKey(key)) {
            DownloadMessage message = this.mCompleteListenerMap.get(key);
            message.setListener(null);
            this.mCompleteListenerMap.put(key, message);
        }
    }

    private void removeLoadMsg(int key) {
        this.mCompleteListenerMap.remove(key);
    }

    /**
     * Returns 0 for ids without an entry, which includes finished or failed downloads because
     * their entries are removed.
     */
    public float getLoatPercent(int key) {
        if (this.mCompleteListenerMap.containsKey(key)) {
            return this.mCompleteListenerMap.get(key).getPercent();
        }
        return 0;
    }

    public boolean isDownload(int key) {
        return this.mDownloadManager.isDownloading(key);
    }

    @Override
    public void onStart(int downloadId, long contentLength) {
        Log.d(TAG, "-->onStart, downloadId:" + downloadId);
        setLoadPercent(downloadId, 0);
        // The setLoadPercent call just above guarantees an entry exists for this id, so this
        // lookup finds it.
        OnCompleteListener listener = mCompleteListenerMap.get(downloadId).getListener();
        if (listener != null) {
            listener.onProgress(0f);
        }
    }

    @Override
    public void onRetry(int downloadId) {
        Log.d(TAG, "-->onRetry, downloadId:" + downloadId);
    }

    @Override
    public void onProgress(int downloadId, long downloadedBytes, long contentLength) {
        Log.d(TAG, "-->load:" + downloadedBytes + " length:" + contentLength);
        // A zero content length skips the update, which avoids dividing by zero.
        if (contentLength != 0) {
            // The fraction is clamped to [0, 1]. For example, 512 of 2048 bytes gives 0.25, and
            // 2100 of 2048 is capped at 1.0.
            float percent = Math.max(0, Math.min(1.0f, downloadedBytes * 1.0f / contentLength));
            setLoadPercent(downloadId, percent);
            OnCompleteListener listener = mCompleteListenerMap.get(downloadId).getListener();
            if (listener != null) {
                listener.onProgress(percent);
            }
        }
    }

    @Override
    public void onSuccess(int downloadId, String filePath) {
        Log.d(TAG, "-->processResponseBody,downloadId:" + downloadId);
        // Only ids with an entry notify; the entry is then removed, so getLoatPercent reports 0
        // for this id afterwards.
        if (mCompleteListenerMap.containsKey(downloadId)) {
            OnCompleteListener listener = mCompleteListenerMap.get(downloadId).getListener();
            if (listener != null) {
                listener.onSuccess();
            }
            removeLoadMsg(downloadId);
        }
    }

    @Override
    public void onFailure(int downloadId, int statusCode, String errMsg) {
        Log.d(TAG, "-->onFailure, errorCode:" + statusCode);
        if (mCompleteListenerMap.containsKey(downloadId)) {
            OnCompleteListener listener = mCompleteListenerMap.get(downloadId).getListener();
            if (listener != null) {
                listener.onError();
            }
            removeLoadMsg(downloadId);
        }
    }

    public void startDownload(int downloadId, String destFileDir, String downloadUrl, OnCompleteListener listener) {
        startDownload(downloadId, destFileDir, downloadUrl, DownloadPriority.NORMAL, listener);
    }

    public void startDownload(int downloadId, String destFileDir, String downloadUrl, DownloadPriority priority, OnCompleteListener listener) {
        // An id already known to the queue is ignored, so a second call neither queues a duplicate
        // nor replaces the listener.
        if (isDownload(downloadId)) {
            return;
        }
        // The entry is registered before queuing, so the first callbacks can already find the
        // listener.
        addListener(downloadId, listener, destFileDir);
        // This manager is set as the callback, so every event for this id passes through the
        // overrides above.
        DownloadRequest downloadRequest = new DownloadRequest().setUrl(downloadUrl)
                .setDestFilePath(destFileDir)
                .setDownloadId(downloadId)
                .setRetryTime(3)
                .setPriority(priority)
                .setDownloadCallback(this);
        this.mDownloadManager.add(downloadRequest);
    }

    /**
     * Per-id state; percent starts at 0 until a start or progress event sets it.
     */
    private class DownloadMessage {
        float percent;
        OnCompleteListener listener;
        String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public OnCompleteListener getListener() {
            return listener;
        }

        public void setListener(OnCompleteListener listener) {
            this.listener = listener;
        }

        public float getPercent() {
            return percent;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }
    }
}
