/*
 * Receives download events keyed by download id. Every method is an empty default, so a subclass
 * overrides only the events it needs.
 */
package com.belnedex.library.okhttp.download;

public abstract class DownloadCallback {

    public void onStart(int downloadId, long totalBytes) {
    }

    public void onProgress(int downloadId, long downloadedBytes, long totalBytes) {
    }

    public void onSuccess(int downloadId, String filePath) {
    }

    public void onFailure(int downloadId, int statusCode, String errMsg) {
    }

    public void onRetry(int downloadId) {
    }
}
