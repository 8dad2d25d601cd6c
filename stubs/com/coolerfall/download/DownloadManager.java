/*
 * Stand-in for the coolerfall downloader (com.coolerfall.download, not served by any registry we
 * reach). Written from its callers (UMDownLoadFile, AppUpdateDownloadBreakpoint). It hands each
 * request on to the app's own download queue (com.belnedex.library.okhttp.download), which
 * downloads over HTTP into "<dest>.tmp", resumes a kept ".tmp" with a Range request (after a cut,
 * in a retry or a later add) and renames it to the destination when whole; the events come back
 * to the request's callback on the main thread.
 */
package com.coolerfall.download;

public class DownloadManager {

	private final com.belnedex.library.okhttp.download.DownloadManager m_Manager;

	/**
	 * @param threadPoolSize how many downloads run at once
	 */
	public DownloadManager(int threadPoolSize) {
		m_Manager = new com.belnedex.library.okhttp.download.DownloadManager(threadPoolSize);
	}

	/**
	 * Queues the request. Returns its download id, or -1 when a request with that id is already
	 * queued or running (the new one is dropped).
	 */
	public int add(DownloadRequest request) {
		if (request == null || request.getUrl() == null || request.getDestFilePath() == null) {
			throw new IllegalArgumentException("a download needs a url and a destination file");
		}
		final DownloadCallback callback = request.getDownloadCallback();
		return m_Manager.add(new com.belnedex.library.okhttp.download.DownloadRequest()
				.setUrl(request.getUrl()).setDestFilePath(request.getDestFilePath())
				.setDownloadId(request.getDownloadId()).setRetryTime(request.getRetryTime())
				.setDownloadCallback(new com.belnedex.library.okhttp.download.DownloadCallback() {
					@Override
					public void onStart(int downloadId, long totalBytes) {
						callback.onStart(downloadId, totalBytes);
					}

					@Override
					public void onProgress(int downloadId, long downloadedBytes, long totalBytes) {
						callback.onProgress(downloadId, downloadedBytes, totalBytes);
					}

					@Override
					public void onSuccess(int downloadId, String filePath) {
						callback.onSuccess(downloadId, filePath);
					}

					@Override
					public void onFailure(int downloadId, int statusCode, String errMsg) {
						callback.onFailure(downloadId, statusCode, errMsg);
					}

					@Override
					public void onRetry(int downloadId) {
						callback.onRetry(downloadId);
					}
				}));
	}

	/** True while the request with this id is queued or running. */
	public boolean isDownloading(int downloadId) {
		return m_Manager.isDownloading(downloadId);
	}
}
