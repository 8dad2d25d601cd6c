/*
 * Listener base whose request callbacks deliver the response body as a String.
 */
package com.belnedex.library.okhttp.listener;

public abstract class OkHttpStringRequestListener extends OkHttpRequestListener<String> {
}
