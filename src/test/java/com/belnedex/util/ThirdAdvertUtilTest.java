package com.belnedex.util;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.content.logic.logic.LogicAnswer;
import com.belnedex.host.TestCloud;
import com.belnedex.kernel.UmKernel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A third-party ad slot filled from the cloud stand-in's getAdsenseMedia: the BAIDU media's first
 * image becomes the slot's picture and its win notice the callback to call when it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdAdvertUtilTest {

	@After
	public void tearDown() throws Exception {
		TestCloud.settle();
	}

	@Test
	public void adsenseSlotIsFilledWithTheBaiduMedia() throws Exception {
		UmKernel.getInstance().init(RuntimeEnvironment.getApplication());
		TestCloud.use();
		TestCloud.load("{\"/service/app/v1/advertise/getAdsenseMedia\": {\"placeKey\": \"HOME_01\", \"supply\": \"BAIDU\","
				+ " \"mediaData\": {\"ads\": [{\"materialMetas\": [{\"imageSrc\": [\"http://127.0.0.1/baidu.png\"]}],"
				+ " \"winNoticeUrl\": [\"http://127.0.0.1/win\"]}]}}}");

		AdvertiseInfoV2 slot = new AdvertiseInfoV2();
		slot.setPlaceKey("HOME_01");
		slot.setAdsense(true);
		List<AdvertiseInfoV2> ads = new ArrayList<>();
		ads.add(slot);
		LogicAnswer answer = new LogicAnswer();
		new ThirdAdvertUtil().checkTPAdvert(ads, answer);
		assertEquals(ads, answer.await().getData());
		assertTrue(slot.isTPAd());
		assertEquals("http://127.0.0.1/baidu.png", slot.getUrl());
		assertEquals("http://127.0.0.1/win", slot.getWinNoticeUrl());
	}
}
