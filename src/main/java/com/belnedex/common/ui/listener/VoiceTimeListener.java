/*
 * Lifecycle callbacks for a voice session: start, end and cancel.
 */
package com.belnedex.common.ui.listener;

public interface VoiceTimeListener {
    void onStart();
    void onEnd();
    void onCancel();
}
