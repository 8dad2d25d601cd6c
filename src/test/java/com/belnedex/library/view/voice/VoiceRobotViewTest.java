package com.belnedex.library.view.voice;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belnedex.library.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice robot on screen follows the voice assistant's broadcasts (through the receiver the
 * manifest declares): a question shows what was asked, a wake-up shows the wake-up text again.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRobotViewTest {

	@Test
	public void followsTheQuestionAndTheWakeup() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		VoiceRobotView robot = new VoiceRobotView(activity, Robolectric.buildAttributeSet().build());
		activity.setContentView(robot);
		robot.init();
		TextView speech = (TextView) robot.findViewById(R.id.tv_speech);
		String wakeupText = activity.getString(R.string.voice_robot_wakeup);

		Intent question = new Intent(VoiceRobotViewReceiver.MSG_SPEECH_ACTION_QUESTION);
		question.putExtra("extra_action", "今天天气怎么样");
		RuntimeEnvironment.getApplication().sendBroadcast(question);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("今天天气怎么样", speech.getText().toString());

		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(VoiceRobotViewReceiver.MSG_SPEECH_ACTION_WAKEUP));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(wakeupText, speech.getText().toString());

		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(VoiceRobotViewReceiver.MSG_SPEECH_ACTION_SLEEP));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(wakeupText, speech.getText().toString());
	}
}
