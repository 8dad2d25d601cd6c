/*
 * Listener base whose request callbacks deliver the response as an InputStream.
 */
package com.belnedex.library.okhttp.listener;

import java.io.InputStream;

public abstract class OkHttpStreamRequestListener extends OkHttpRequestListener<InputStream> {
}
