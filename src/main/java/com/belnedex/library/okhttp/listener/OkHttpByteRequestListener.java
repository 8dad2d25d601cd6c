/*
 * Listener base whose request callbacks deliver the response as a byte array.
 */
package com.belnedex.library.okhttp.listener;

public abstract class OkHttpByteRequestListener extends OkHttpRequestListener<byte[]> {
}
