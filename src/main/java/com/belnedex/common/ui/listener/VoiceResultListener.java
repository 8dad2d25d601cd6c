/*
 * Callback receiving a voice result as a string.
 */
package com.belnedex.common.ui.listener;

public interface VoiceResultListener {
    void onResult(String result);
}
