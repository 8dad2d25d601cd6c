package com.belnedex.library.okhttp.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Download queue worked by a few dispatcher threads, higher priority first, then in the order
 * added. A request is downloaded into "<dest>.tmp"; a kept ".tmp" is resumed with a Range request
 * (after a cut, in a retry or a later add) and renamed to the destination when whole. Callbacks
 * arrive on the main thread.
 */
public class DownloadRequestQueue {

    private static final int DEFAULT_THREAD_SIZE = 3;
    private static final int CONNECT_TIME = 10 * 1000;
    private static final int READ_TIME = 20 * 1000;
    private static final long RETRY_DELAY = 1000;
    private static final long PROGRESS_INTERVAL = 200;

    private final PriorityBlockingQueue<DownloadRequest> mQueue = new PriorityBlockingQueue<>(11,
            (a, b) -> a.getPriority() != b.getPriority() ? b.getPriority().compareTo(a.getPriority())
                    : Integer.compare(a.getSequence(), b.getSequence()));
    /** Requests queued or running, by download id. */
    private final Map<Integer, DownloadRequest> mCurrentRequests = new ConcurrentHashMap<>();
    private final AtomicInteger mSequenceGenerator = new AtomicInteger();
    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private final Thread[] mDispatchers;

    public DownloadRequestQueue() {
        this(DEFAULT_THREAD_SIZE);
    }

    public DownloadRequestQueue(int threadSize) {
        mDispatchers = new Thread[Math.max(1, threadSize)];
    }

    /**
     * Starts the dispatcher threads (again after release).
     */
    public void start() {
        release();
        for (int i = 0; i < mDispatchers.length; i++) {
            mDispatchers[i] = new Thread(this::dispatch, "DownloadDispatcher-" + i);
            mDispatchers[i].setDaemon(true);
            mDispatchers[i].start();
        }
    }

    public int getSequenceNumber() {
        return mSequenceGenerator.incrementAndGet();
    }

    /**
     * Returns false when a request with the same id is already queued or running.
     */
    public boolean add(DownloadRequest request) {
        if (mCurrentRequests.putIfAbsent(request.getDownloadId(), request) != null) {
            return false;
        }
        request.setState(DownloadState.PENDING);
        request.setSequence(getSequenceNumber());
        mQueue.add(request);
        return true;
    }

    public DownloadState query(int downloadId) {
        DownloadRequest request = mCurrentRequests.get(downloadId);
        return request == null ? DownloadState.INVALID : request.getState();
    }

    public DownloadState query(String url) {
        for (DownloadRequest request : mCurrentRequests.values()) {
            if (request.getUrl() != null && request.getUrl().equals(url)) {
                return request.getState();
            }
        }
        return DownloadState.INVALID;
    }

    public int getDownloadingSize() {
        return mCurrentRequests.size();
    }

    /**
     * Stops the download; its ".tmp" stays for a later resume and no more callbacks come.
     */
    public void cancel(int downloadId) {
        DownloadRequest request = mCurrentRequests.remove(downloadId);
        if (request != null) {
            request.cancel();
            mQueue.remove(request);
        }
    }

    public void cancelAll() {
        for (Integer downloadId : mCurrentRequests.keySet()) {
            cancel(downloadId);
        }
    }

    /**
     * Cancels everything and stops the dispatcher threads.
     */
    public void release() {
        cancelAll();
        for (int i = 0; i < mDispatchers.length; i++) {
            if (mDispatchers[i] != null) {
                mDispatchers[i].interrupt();
                mDispatchers[i] = null;
            }
        }
    }

    private void dispatch() {
        while (!Thread.currentThread().isInterrupted()) {
            DownloadRequest request;
            try {
                request = mQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            if (!request.isCanceled()) {
                request.setState(DownloadState.RUNNING);
                download(request);
            }
        }
    }

    private void download(final DownloadRequest request) {
        final int id = request.getDownloadId();
        final DownloadCallback callback = request.getDownloadCallback();
        final File dest = new File(request.getDestFilePath());
        File temp = new File(request.getDestFilePath() + ".tmp");
        boolean started = false;
        String error = null;
        for (int i = 0; i < Math.max(1, request.getRetryTime()) && !request.isCanceled(); i++) {
            if (i > 0) {
                deliver(request, () -> callback.onRetry(id));
                try {
                    Thread.sleep(RETRY_DELAY);
                } catch (InterruptedException e) {
                    return;
                }
            }
            HttpURLConnection connection = null;
            try {
                File dir = temp.getAbsoluteFile().getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    finish(request, () -> callback.onFailure(id, DownloadManager.HTTP_INVALID, "cannot make " + dir));
                    return;
                }
                long kept = temp.isFile() ? temp.length() : 0;
                connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setConnectTimeout(CONNECT_TIME);
                connection.setReadTimeout(READ_TIME);
                connection.setRequestProperty("Accept-Encoding", "identity");
                if (kept > 0) {
                    connection.setRequestProperty("Range", "bytes=" + kept + "-");
                }
                final int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_PARTIAL) {
                    final String message = connection.getResponseMessage();
                    finish(request, () -> callback.onFailure(id, status, message));
                    return;
                }
                boolean append = status == HttpURLConnection.HTTP_PARTIAL;
                long written = append ? kept : 0;
                long length = connection.getContentLengthLong();
                final long total = length < 0 ? -1 : written + length;
                if (!started) {
                    started = true;
                    deliver(request, () -> callback.onStart(id, total));
                }
                long lastProgress = 0;
                try (InputStream in = connection.getInputStream();
                     FileOutputStream out = new FileOutputStream(temp, append)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while (!request.isCanceled() && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        written += n;
                        long now = System.currentTimeMillis();
                        if (now - lastProgress >= PROGRESS_INTERVAL) {
                            lastProgress = now;
                            final long soFar = written;
                            deliver(request, () -> callback.onProgress(id, soFar, total));
                        }
                    }
                }
                if (request.isCanceled()) {
                    return;
                }
                if (total >= 0 && written < total) {
                    throw new IOException("connection closed at " + written + " of " + total + " bytes");
                }
                if (total >= 0 && written > total) {
                    temp.delete();
                    finish(request, () -> callback.onFailure(id, DownloadManager.HTTP_ERROR_SIZE, "size error"));
                    return;
                }
                final long whole = written;
                deliver(request, () -> callback.onProgress(id, whole, total < 0 ? whole : total));
                if ((dest.exists() && !dest.delete()) || !temp.renameTo(dest)) {
                    finish(request, () -> callback.onFailure(id, DownloadManager.HTTP_INVALID, "cannot write " + dest));
                    return;
                }
                finish(request, () -> callback.onSuccess(id, dest.getPath()));
                return;
            } catch (IOException e) {
                error = String.valueOf(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        final String message = error;
        finish(request, () -> callback.onFailure(id, DownloadManager.HTTP_ERROR_NETWORK, message));
    }

    /** Drops the request from the queue's current ones, then delivers its last event. */
    private void finish(DownloadRequest request, Runnable last) {
        if (mCurrentRequests.remove(request.getDownloadId(), request)) {
            deliver(request, last);
        }
    }

    private void deliver(final DownloadRequest request, final Runnable event) {
        mDelivery.post(() -> {
            if (!request.isCanceled()) {
                event.run();
            }
        });
    }
}
