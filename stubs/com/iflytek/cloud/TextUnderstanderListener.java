/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): where the outcome of understanding a text
 * would go. The app hands one on but takes no callback from it, so it has none here.
 */
package com.iflytek.cloud;

public interface TextUnderstanderListener {
}
