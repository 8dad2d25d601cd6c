/*
 * Stand-in for the coolerfall downloader's request (com.coolerfall.download, not served by any
 * registry we reach). Written from its callers: a fluent request with url, destination file,
 * download id, retry count, priority and callback.
 */
package com.coolerfall.download;

public class DownloadRequest {

	/** The callers ask for NORMAL only; requests are taken in the order they were added. */
	public enum Priority {
		NORMAL
	}

	private String m_Url;
	private String m_DestFilePath;
	private int m_DownloadId = -1;
	private int m_RetryTime = 1;
	private DownloadCallback m_Callback = new DownloadCallback();

	public DownloadRequest setUrl(String url) {
		m_Url = url;
		return this;
	}

	public DownloadRequest setDestFilePath(String destFilePath) {
		m_DestFilePath = destFilePath;
		return this;
	}

	public DownloadRequest setDownloadId(int downloadId) {
		m_DownloadId = downloadId;
		return this;
	}

	/** How many times a try cut off by the network is started again (resuming), at least 1 try in all. */
	public DownloadRequest setRetryTime(int retryTime) {
		m_RetryTime = retryTime;
		return this;
	}

	public DownloadRequest setPriority(Priority priority) {
		return this;
	}

	public DownloadRequest setDownloadCallback(DownloadCallback callback) {
		m_Callback = callback == null ? new DownloadCallback() : callback;
		return this;
	}

	String getUrl() {
		return m_Url;
	}

	String getDestFilePath() {
		return m_DestFilePath;
	}

	int getDownloadId() {
		return m_DownloadId;
	}

	int getRetryTime() {
		return m_RetryTime;
	}

	DownloadCallback getDownloadCallback() {
		return m_Callback;
	}
}
