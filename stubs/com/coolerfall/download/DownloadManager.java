/*
 * Stand-in for the coolerfall downloader (com.coolerfall.download, not served by any registry we
 * reach). Written from its callers (UMDownLoadFile, AppUpdateDownloadBreakpoint): a queue, taken
 * in the order requests are added by a few threads, that downloads each request over HTTP into
 * "<dest>.tmp", resuming a kept ".tmp" with a Range request (after a cut, in a retry or a later
 * add), and renames it to the destination when whole. Callbacks arrive on the main thread.
 */
package com.coolerfall.download;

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
import java.util.concurrent.LinkedBlockingQueue;

public class DownloadManager {

	/** Failure code: the network failed on every try. */
	private static final int ERROR_NETWORK = -1;
	/** Failure code: the file could not be written, or its size is not the one the server gave. */
	private static final int ERROR_FILE = -2;
	private static final int HTTP_RANGE_NOT_SATISFIABLE = 416;
	private static final int CONNECT_TIMEOUT = 10 * 1000;
	private static final int READ_TIMEOUT = 20 * 1000;
	private static final long RETRY_DELAY = 1000;
	private static final long PROGRESS_INTERVAL = 200;

	private final LinkedBlockingQueue<DownloadRequest> m_Queue = new LinkedBlockingQueue<>();
	/** Requests queued or running, by download id. */
	private final Map<Integer, DownloadRequest> m_Active = new ConcurrentHashMap<>();
	private final Handler m_MainHandler = Looper.getMainLooper() == null ? null : new Handler(Looper.getMainLooper());

	/**
	 * @param threadPoolSize how many downloads run at once
	 */
	public DownloadManager(int threadPoolSize) {
		for (int i = 0; i < Math.max(1, threadPoolSize); i++) {
			Thread worker = new Thread(this::work, "coolerfall-download-" + i);
			worker.setDaemon(true);
			worker.start();
		}
	}

	/**
	 * Queues the request. Returns its download id, or -1 when a request with that id is already
	 * queued or running (the new one is dropped).
	 */
	public int add(DownloadRequest request) {
		if (request == null || request.getUrl() == null || request.getDestFilePath() == null) {
			throw new IllegalArgumentException("a download needs a url and a destination file");
		}
		if (m_Active.putIfAbsent(request.getDownloadId(), request) != null) {
			return -1;
		}
		m_Queue.add(request);
		return request.getDownloadId();
	}

	/** True while the request with this id is queued or running. */
	public boolean isDownloading(int downloadId) {
		return m_Active.containsKey(downloadId);
	}

	private void work() {
		while (true) {
			DownloadRequest request;
			try {
				request = m_Queue.take();
			} catch (InterruptedException e) {
				return;
			}
			run(request);
		}
	}

	private void run(DownloadRequest request) {
		final int id = request.getDownloadId();
		final DownloadCallback callback = request.getDownloadCallback();
		File dest = new File(request.getDestFilePath());
		File temp = new File(request.getDestFilePath() + ".tmp");
		int tries = Math.max(1, request.getRetryTime());
		boolean started = false;
		String error = null;
		for (int i = 0; i < tries; i++) {
			if (i > 0) {
				deliver(() -> callback.onRetry(id));
				try {
					Thread.sleep(RETRY_DELAY);
				} catch (InterruptedException e) {
					break;
				}
			}
			HttpURLConnection connection = null;
			try {
				File dir = temp.getAbsoluteFile().getParentFile();
				if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
					finish(request, () -> callback.onFailure(id, ERROR_FILE, "cannot make " + dir));
					return;
				}
				long kept = temp.isFile() ? temp.length() : 0;
				connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
				connection.setConnectTimeout(CONNECT_TIMEOUT);
				connection.setReadTimeout(READ_TIMEOUT);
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
					deliver(() -> callback.onStart(id, total));
				}
				long lastProgress = 0;
				try (InputStream in = connection.getInputStream();
						FileOutputStream out = new FileOutputStream(temp, append)) {
					byte[] buffer = new byte[16 * 1024];
					int n;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
						written += n;
						long now = System.currentTimeMillis();
						if (now - lastProgress >= PROGRESS_INTERVAL) {
							lastProgress = now;
							final long soFar = written;
							deliver(() -> callback.onProgress(id, soFar, total));
						}
					}
				}
				if (total >= 0 && written < total) {
					throw new IOException("connection closed at " + written + " of " + total + " bytes");
				}
				final long whole = written;
				deliver(() -> callback.onProgress(id, whole, total < 0 ? whole : total));
				if ((dest.exists() && !dest.delete()) || !temp.renameTo(dest)) {
					finish(request, () -> callback.onFailure(id, ERROR_FILE, "cannot write " + dest));
					return;
				}
				final String path = dest.getPath();
				finish(request, () -> callback.onSuccess(id, path));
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
		finish(request, () -> callback.onFailure(id, ERROR_NETWORK, message));
	}

	/** Drops the request from the active ones, then delivers its last event. */
	private void finish(DownloadRequest request, Runnable last) {
		m_Active.remove(request.getDownloadId(), request);
		deliver(last);
	}

	private void deliver(Runnable event) {
		if (m_MainHandler != null) {
			m_MainHandler.post(event);
		} else {
			event.run();
		}
	}
}
