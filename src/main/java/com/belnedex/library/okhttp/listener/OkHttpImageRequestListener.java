/*
 * Listener base whose request callbacks deliver the response decoded as an Android Bitmap.
 */
package com.belnedex.library.okhttp.listener;

import android.graphics.Bitmap;

public abstract class OkHttpImageRequestListener extends OkHttpRequestListener<Bitmap> {
}
