package com.belnedex.common.voice.um.utils;

import com.belnedex.content.logic.logic.sensitive.UMSensitiveLogical;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Voice input's sensitive-word check: the default list (R.string.sensitive_words) until
 * UMSensitiveLogical has loaded the cloud's newer list (version, then words) into the local table.
 */
@RunWith(RobolectricTestRunner.class)
public class WordUtilsTest {

	@Test
	public void sensitiveWordIsCaught() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "cloud-sensitive.json"));

		assertTrue(WordUtils.isSensitiveWord("你这个笨蛋"));
		assertFalse(WordUtils.isSensitiveWord("你这个坏蛋"));

		UMSensitiveLogical.getInstance().loadSensitiveWord();
		AppHost.await(() -> WordUtils.isSensitiveWord("你这个坏蛋"));
		assertFalse(WordUtils.isSensitiveWord("今天天气很好"));
	}
}
