package com.belnedex.common.ui._new.dialog;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.belnedex.common.ui._new.voice.SearchAndVoiceLinearLayout;
import com.belnedex.voiceinput.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search-and-voice dialog refuses a search with a sensitive word (WordUtils) and stays open;
 * a clean one goes to the listener and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaSearchAndVoiceInputTest {

	@Test
	public void aSensitiveWordIsRefused() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<String> results = new ArrayList<String>();
		DiaSearchAndVoiceInput dialog = new DiaSearchAndVoiceInput(activity, false,
				SearchAndVoiceLinearLayout.SearchTheme.THEME_FOOD);
		dialog.setVoiceResultListener(result -> results.add(result));
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();

		// 笨蛋 is in the default list, 垃圾 in the cloud's (another test may have stored it)
		search(dialog, "垃圾笨蛋");
		assertEquals("含有敏感词，请重新输入", ShadowToast.getTextOfLatestToast());
		assertTrue(results.isEmpty());
		assertTrue(dialog.isShowing());

		search(dialog, "牛奶");
		assertEquals(1, results.size());
		assertEquals("牛奶", results.get(0));
		assertFalse(dialog.isShowing());
	}

	private static void search(DiaSearchAndVoiceInput dialog, String text) {
		((EditText) dialog.findViewById(R.id.t_Text)).setText(text);
		dialog.findViewById(R.id.et_Search).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
