package com.belnedex.library.okhttp.download;

/**
 * Ordered from lowest to highest; startDownload without a priority uses NORMAL.
 */
public enum DownloadPriority {
    /**
     * Lowest priority.
     */
    LOW,
    /**
     * Normal priority.  This is the default.
     */
    NORMAL,
    /**
     * Highest priority.
     */
    HIGH
}
