/*
 * Callback that receives a result string or a cancellation.
 */
package com.belnedex.common.ui.listener;

public interface SearchAndVoiceListener {
    void onCancel();

    void onResult(String result);
}
