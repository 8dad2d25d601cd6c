package com.belnedex.library.okhttp.download;

/**
 * One download: url, destination file, id, retries, priority and callback. Built fluently and
 * handed to DownloadManager.add.
 */
public class DownloadRequest {

    private String mUrl;
    private String mDestFilePath;
    private int mDownloadId = -1;
    private int mRetryTime = 1;
    private DownloadPriority mPriority = DownloadPriority.NORMAL;
    private DownloadCallback mDownloadCallback = new DownloadCallback() {
    };
    private volatile DownloadState mState = DownloadState.PENDING;
    private volatile boolean mCanceled = false;
    private int mSequence;

    public DownloadRequest setUrl(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest setDestFilePath(String destFilePath) {
        mDestFilePath = destFilePath;
        return this;
    }

    public DownloadRequest setDownloadId(int downloadId) {
        mDownloadId = downloadId;
        return this;
    }

    /**
     * Tries in all for a download cut by the network; each one resumes from the bytes kept.
     */
    public DownloadRequest setRetryTime(int retryTime) {
        mRetryTime = retryTime;
        return this;
    }

    public DownloadRequest setPriority(DownloadPriority priority) {
        mPriority = priority == null ? DownloadPriority.NORMAL : priority;
        return this;
    }

    public DownloadRequest setDownloadCallback(DownloadCallback downloadCallback) {
        if (downloadCallback != null) {
            mDownloadCallback = downloadCallback;
        }
        return this;
    }

    public int getDownloadId() {
        return mDownloadId;
    }

    String getUrl() {
        return mUrl;
    }

    String getDestFilePath() {
        return mDestFilePath;
    }

    int getRetryTime() {
        return mRetryTime;
    }

    DownloadPriority getPriority() {
        return mPriority;
    }

    DownloadCallback getDownloadCallback() {
        return mDownloadCallback;
    }

    DownloadState getState() {
        return mState;
    }

    void setState(DownloadState state) {
        mState = state;
    }

    boolean isCanceled() {
        return mCanceled;
    }

    void cancel() {
        mCanceled = true;
    }

    int getSequence() {
        return mSequence;
    }

    void setSequence(int sequence) {
        mSequence = sequence;
    }
}
