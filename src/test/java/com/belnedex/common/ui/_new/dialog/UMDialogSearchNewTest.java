package com.belnedex.common.ui._new.dialog;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belnedex.common.ui._new.voice.WhewView;
import com.belnedex.voiceinput.R;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newer search dialog: what is spoken (through the local iFlytek engine) fills the search box,
 * the ripple stops, and the search button searches for it.
 */
@RunWith(RobolectricTestRunner.class)
public class UMDialogSearchNewTest {

	@After
	public void tearDown() {
		SpeechRecognizer.hear(null);
	}

	@Test
	public void spokenTextFillsTheSearchBox() {
		SpeechRecognizer.hear("牛奶");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<String> searched = new ArrayList<String>();
		UMDialogSearch dialog = new UMDialogSearch(activity);
		dialog.setSearchListener(keyword -> searched.add(keyword));
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("牛奶", ((EditText) dialog.findViewById(R.id.et_search)).getText().toString());
		assertFalse(((WhewView) dialog.findViewById(R.id.vtv_count_down)).isStarting());
		assertEquals(activity.getString(R.string.ui_search_speak_again),
				((TextView) dialog.findViewById(R.id.tv_listen_again)).getText().toString());

		dialog.findViewById(R.id.um_tj_onlinestore_search_via_text).performClick();
		assertEquals(1, searched.size());
		assertEquals("牛奶", searched.get(0));
		assertFalse(dialog.isShowing());
	}
}
