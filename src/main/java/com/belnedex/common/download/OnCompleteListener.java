/*
 * Callbacks both downloaders use for progress, completion and failure.
 */
package com.belnedex.common.download;

public interface OnCompleteListener {
	void onSuccess();
	void onError();
	void onProgress(float progress);
}
