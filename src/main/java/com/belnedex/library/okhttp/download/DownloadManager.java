/*
 * Forwards download requests to a request queue, which it creates and starts in either
 * constructor; the int constructor passes its thread size on. add assigns the queue's next
 * sequence number to a request whose id is -1, and it returns the id, or -1 if the queue refuses
 * the request. Queries, cancellation and release all delegate to the queue.
 */
package com.belnedex.library.okhttp.download;

/**
 * 下载管理类
 */
public class DownloadManager {

    /**
     * The download file is not valid.
     */
    public static final int HTTP_INVALID = 0x1;

    /**
     * The reported size is not equal to the size of the downloaded file.
     */
    public static final int HTTP_ERROR_SIZE = 0x2;

    /**
     * Network error.
     */
    public static final int HTTP_ERROR_NETWORK = 0x4;

    /**
     * HTTP status code returned when the server cannot satisfy the requested byte range.
     */
    public static final int HTTP_REQUESTED_RANGE_NOT_SATISFIABLE = 416;

    private DownloadRequestQueue mDownloadRequestQueue;

    public DownloadManager() {
        mDownloadRequestQueue = new DownloadRequestQueue();
        mDownloadRequestQueue.start();
    }

    public DownloadManager(int threadSize) {
        mDownloadRequestQueue = new DownloadRequestQueue(threadSize);
        mDownloadRequestQueue.start();
    }

    public int add(DownloadRequest request) {
        if (request == null)
            throw new IllegalArgumentException("DownloadRequest cannot be null");

        // An id of -1 marks a request that has no id yet.
        if (request.getDownloadId() == -1) {
            request.setDownloadId(mDownloadRequestQueue.getSequenceNumber());
        }
        return mDownloadRequestQueue.add(request) ? request.getDownloadId() : -1;
    }

    protected DownloadState query(int downloadId) {
        return mDownloadRequestQueue.query(downloadId);
    }

    protected DownloadState query(String url) {
        return mDownloadRequestQueue.query(url);
    }

    public boolean isDownloading(int downloadId) {
        // Any state other than INVALID counts as downloading.
        return DownloadState.INVALID != query(downloadId);
    }

    public boolean isDownloading(String url) {
        return DownloadState.INVALID != query(url);
    }

    public int getTaskSize() {
        // Reports 0 once release has cleared the queue.
        return null == mDownloadRequestQueue ? 0 : mDownloadRequestQueue.getDownloadingSize();
    }

    public void cancel(int downloadId) {
        mDownloadRequestQueue.cancel(downloadId);
    }

    public void cancelAll() {
        mDownloadRequestQueue.cancelAll();
    }

    public void release() {
        // The null check makes repeated release calls harmless, because the first call clears the
        // queue reference.
        if (mDownloadRequestQueue != null) {
            mDownloadRequestQueue.release();
            mDownloadRequestQueue = null;
        }
    }
}
