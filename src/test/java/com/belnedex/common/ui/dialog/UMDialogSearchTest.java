package com.belnedex.common.ui.dialog;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnedex.common.ui.service.VoiceInputImpl;
import com.belnedex.voiceinput.R;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search dialog's voice search from the app's start: no speech service app is installed, so
 * VoiceInputImpl listens through the local iFlytek engine (its stand-in hears what the test says).
 */
@RunWith(RobolectricTestRunner.class)
public class UMDialogSearchTest {

	private final List<String> m_searched = new ArrayList<String>();

	@After
	public void tearDown() {
		SpeechRecognizer.hear(null);
	}

	@Test
	public void searchesForWhatWasSpoken() {
		SpeechRecognizer.hear("牛奶");
		UMDialogSearch dialog = open();

		assertEquals("牛奶", ((TextView) dialog.findViewById(R.id.tv_voice_result)).getText().toString());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_listen_again).getVisibility());

		dialog.findViewById(R.id.um_tj_onlinestore_search_via_voice).performClick();
		assertEquals(1, m_searched.size());
		assertEquals("牛奶", m_searched.get(0));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void voiceInputDestroyedOnceIsSetUpAgain() {
		VoiceInputImpl.getInstance();
		VoiceInputImpl.destroyInstance();
		SpeechRecognizer.hear("牛奶");
		UMDialogSearch dialog = open();

		assertEquals("牛奶", ((TextView) dialog.findViewById(R.id.tv_voice_result)).getText().toString());
		dialog.dismiss();
	}

	@Test
	public void silenceSearchesNothing() {
		UMDialogSearch dialog = open();
		// nothing is heard until the engine's begin-of-speech time (vad_bos) has passed
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

		assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tv_listening).getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_listen_again).getVisibility());
		dialog.findViewById(R.id.um_tj_onlinestore_search_via_voice).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
		assertTrue(m_searched.isEmpty());
		assertTrue(dialog.isShowing());
		dialog.dismiss();
	}

	private UMDialogSearch open() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UMDialogSearch dialog = new UMDialogSearch(activity);
		dialog.setSearchListener(keyword -> m_searched.add(keyword));
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}
}
