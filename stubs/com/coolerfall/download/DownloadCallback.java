/*
 * Stand-in for the coolerfall downloader's callback (com.coolerfall.download, not served by any
 * registry we reach). Written from its callers (UMDownLoadFile, AppUpdateDownloadBreakpoint): an
 * extendable class whose events are all empty by default. DownloadManager delivers them on the
 * main thread.
 */
package com.coolerfall.download;

public class DownloadCallback {

	/** The transfer began; totalBytes is the whole file's size (-1 when the server gives none). */
	public void onStart(int downloadId, long totalBytes) {
	}

	/** A try failed on the network; the next one resumes from the bytes already kept. */
	public void onRetry(int downloadId) {
	}

	/** bytesWritten counts the bytes of the whole file kept so far, those of earlier tries too. */
	public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
	}

	/** The file is complete at filePath. */
	public void onSuccess(int downloadId, String filePath) {
	}

	/** statusCode is the HTTP status, or one of the app queue's error codes (its DownloadManager). */
	public void onFailure(int downloadId, int statusCode, String errMsg) {
	}
}
