package com.belnedex.common.voice.um.utils;

import com.belnedex.common.voice.ifly.bean.regular.setting.RegularSetting;
import com.belnedex.common.voice.ifly.constant.IflyConstant;
import com.belnedex.common.voice.ifly.utils.UnderstanderJsonParser;
import com.belnedex.common.voice.listener.IJsonParseListener;
import com.belnedex.common.voice.um.bean.UMUnderstanderResult;
import com.belnedex.common.voice.um.bean.setting.UMSetting;
import com.belnedex.content.logic.logic.sensitive.UMSensitiveLogical;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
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

	@Test
	public void aSpokenSetPointKeepsAllItsDigits() {
		RegularSetting setting = new RegularSetting();
		assertEquals("10", ((UMSetting) setting.match("冷藏温度设为10度")).getValue());
		assertEquals("-18", ((UMSetting) setting.match("冷冻调到-18度")).getValue());
		assertEquals("零下18", ((UMSetting) setting.match("冷冻零下18度")).getValue());
	}

	@Test
	public void aSetPointAfterAVerbIsUnderstoodAsASetting() {
		final List<UMUnderstanderResult> understood = new ArrayList<UMUnderstanderResult>();
		UnderstanderJsonParser parser = UnderstanderJsonParser.getInstance();
		parser.setJsonParseListener(new IJsonParseListener() {
			@Override
			public void onUmError(String error) {
			}

			@Override
			public void onUmParseResult(UMUnderstanderResult result) {
				understood.add(result);
			}

			@Override
			public void onUmParseIncomplete(UMUnderstanderResult result) {
			}
		});
		// the cloud understood neither (rc 4): the app's own patterns read the text
		parser.parse("{\"rc\": 4, \"text\": \"设置冷藏5度\"}");
		parser.parse("{\"rc\": 4, \"text\": \"把牛奶放冷藏室\"}");
		assertEquals(IflyConstant.SERVICE_SETTING, understood.get(0).getService());
		assertEquals("5", ((UMSetting) understood.get(0).getData()).getValue());
		assertEquals(IflyConstant.SERVICE_FOOD, understood.get(1).getService());
	}
}
