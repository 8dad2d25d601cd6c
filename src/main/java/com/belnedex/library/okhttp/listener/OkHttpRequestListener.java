/*
 * Adapter for OkHttpListener that gives empty upload and download progress handlers, so subclasses
 * override only the callbacks they need.
 */
package com.belnedex.library.okhttp.listener;

import com.belnedex.library.okhttp.OkHttpListener;

public abstract class OkHttpRequestListener<T> implements OkHttpListener<T> {

	@Override
	public void onUploadProgress(long totalBytesWritten, long totalBytesExpectedToWrite, boolean done) {
	}

	@Override
	public void onDownloadProgress(long totalBytesWritten, long totalBytesExpectedToWrite, boolean done) {
	}
}
