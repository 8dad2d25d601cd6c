package com.belnedex.library.okhttp.download;

/**
 * State of a download id or url in the queue; a finished, cancelled or unknown one is INVALID.
 */
public enum DownloadState {
    /** Not in the queue. */
    INVALID,
    /** Queued, waiting for a dispatcher. */
    PENDING,
    /** Being downloaded. */
    RUNNING
}
