/*
 * Writes download debug messages to the Android log under one fixed tag.
 */
package com.belnedex.library.okhttp.download;

import android.util.Log;

public class DownloadLog {
    public static void d(String message) {
        Log.d("belnedex.download", message);
    }
}
