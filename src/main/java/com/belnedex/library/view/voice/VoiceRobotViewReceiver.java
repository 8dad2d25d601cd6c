/*
 * Routes three broadcast actions to the one VoiceRobotView held in a static field: a question
 * action sets the speech text from the "extra_action" string extra, a wakeup action starts the
 * animation and a sleep action stops it. The view fills the slot from init() and clears it from
 * release(), and broadcasts that arrive while the slot is empty are ignored.
 */
package com.belnedex.library.view.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VoiceRobotViewReceiver extends BroadcastReceiver {
    public static final String MSG_SPEECH_ACTION_QUESTION = "com.belnedex.fridge.action.speech.question";
    public static final String MSG_SPEECH_ACTION_WAKEUP = "com.belnedex.fridge.action.speech.wakeup";
    public static final String MSG_SPEECH_ACTION_SLEEP = "com.belnedex.fridge.action.speech.sleep";
    /**
     * One slot shared by all receiver instances; the last registered view wins.
     */
    static VoiceRobotView mVoiceView;

    public static void registerView(VoiceRobotView view) {

        mVoiceView = view;
    }

    public static void unregisterView(VoiceRobotView view) {
        // Compared by identity so that releasing a stale view cannot clear a newer one.
        if(mVoiceView==view) mVoiceView = null;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if(mVoiceView == null) {
            return;
        }
        if (intent.getAction().equals(MSG_SPEECH_ACTION_QUESTION)) {
            String text = intent.getStringExtra("extra_action");
            mVoiceView.setText(text);
        } else if (intent.getAction().equals(MSG_SPEECH_ACTION_WAKEUP)) {
            mVoiceView.startAnimate();
        } else if(intent.getAction().equals(MSG_SPEECH_ACTION_SLEEP)) {
            mVoiceView.stopAnimate();
        }
    }
}
